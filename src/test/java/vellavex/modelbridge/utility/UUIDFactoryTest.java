package vellavex.modelbridge.utility;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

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
}
