/*
 * Checks each MDFOwnershipEnum value against the three synced-artifact bits. Writing a value must
 * touch only those bits and read back as the same value, and setting it on an object must keep the
 * object's other status bits.
 */
package com.elredor.generalStore.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import almeRel.ExtendedObject;

public class MDFOwnershipEnumTest {

	/**
	 * Mask of the only bits that ownership may change.
	 */
	private static final int OWNERSHIP_FLAGS = ObjectStatusFlag.IS_APPLICATION_SYNCED_ARTIFACT_FLAG_1
			| ObjectStatusFlag.IS_APPLICATION_SYNCED_ARTIFACT_FLAG_2 | ObjectStatusFlag.IS_APPLICATION_SYNCED_ARTIFACT_FLAG_3;

	@Test
	public void testEachOwnershipRoundTripsAndLeavesOtherFlags() {
		for (MDFOwnershipEnum ownership : MDFOwnershipEnum.values()) {
			int flags = ownership.setObjectStatusFlags(-1);
			// The word starts at -1, all bits set, so every bit outside the mask must still be 1
			// afterwards.
			assertEquals(~OWNERSHIP_FLAGS, flags & ~OWNERSHIP_FLAGS);
			assertEquals(ownership, MDFOwnershipEnum.getOwnershipByFlags(flags));

			ExtendedObject object = new ExtendedObject();
			object.setLockStatus(true);
			// NEW_OWNERSHIP goes in first, so the second call must replace the ownership bits
			// instead of ORing onto them.
			object.setOwnership(MDFOwnershipEnum.NEW_OWNERSHIP);
			object.setOwnership(ownership);
			assertEquals(ownership, object.getOwnership());
			assertTrue(object.isLocked() && object.isNewestRevision() && object.isCheckedout());
		}
	}

	@Test
	public void testNoOwnershipWithoutFirstFlag() {
		// Without flag 1, flags 2 and 3 alone still read as no ownership.
		assertEquals(MDFOwnershipEnum.ARTIFACT_HAS_NO_OWNERSHIP, MDFOwnershipEnum.getOwnershipByFlags(
				ObjectStatusFlag.IS_APPLICATION_SYNCED_ARTIFACT_FLAG_2 | ObjectStatusFlag.IS_APPLICATION_SYNCED_ARTIFACT_FLAG_3));
	}
}
