/*
 * Checks that GModelBridgeException fills {n} placeholders from its arguments and keeps a trailing
 * exception as the cause, not as a fill value.
 */
package com.elredor.generalStore.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class GModelBridgeExceptionTest {

	@Test
	public void testMessageFilledAndCauseKept() {
		Exception cause = new IllegalStateException();
		GModelBridgeException e = new GModelBridgeException("Class {0} not in {1}", "Admiral", "MDDAsDep1", cause);
		assertEquals("Class Admiral not in MDDAsDep1", e.getMessage());
		assertSame(cause, e.getCause());

		// Without arguments the text is kept verbatim: the apostrophe and {0} both survive, so no
		// MessageFormat pass is applied.
		e = new GModelBridgeException("Can't transform {0}");
		assertEquals("Can't transform {0}", e.getMessage());
		assertNull(e.getCause());
	}
}
