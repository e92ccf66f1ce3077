/*
 * Checks that UUIDFactory.createUUID returns strings beginning with getMACAddressID() that never
 * repeat, both in sequence and across four concurrent threads.
 */
package vellavex.modelbridge.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.IntStream;

import org.junit.Test;

public class UUIDFactoryTest {

	@Test
	public void testUUIDsStartWithAddressAndDiffer() {
		String first = UUIDFactory.createUUID();
		String second = UUIDFactory.createUUID();
		assertNotEquals(first, second);
		assertTrue(first.startsWith(UUIDFactory.getMACAddressID()));
		assertTrue(second.startsWith(UUIDFactory.getMACAddressID()));
	}

	@Test
	public void testUUIDsFromConcurrentThreadsDiffer() throws InterruptedException {
		// A concurrent set lets the threads add at once, and it collapses duplicates.
		Set<String> uuids = ConcurrentHashMap.newKeySet();
		Thread[] threads = new Thread[4];
		for (int t = 0; t < threads.length; t++) {
			threads[t] = new Thread(() -> IntStream.range(0, 200000).forEach(i -> uuids.add(UUIDFactory.createUUID())));
			threads[t].start();
		}
		for (Thread thread : threads) {
			thread.join();
		}
		// 4 threads × 200000 calls = 800000, so any repeated UUID would shrink the set below this
		// count.
		assertEquals(800000, uuids.size());
	}
}
