/*
 * Checks the FlagUtils bit helpers against the ObjectStatusFlag constants. Bits are set, cleared
 * and tested, and a status word is built from six booleans with an optional ownership.
 */
package almeRel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.elredor.generalStore.model.MDFOwnershipEnum;
import com.elredor.generalStore.model.ObjectStatusFlag;

public class FlagUtilsTest {

	@Test
	public void testSetClearAndTestFlags() {
		int flags = FlagUtils.setFlag(ObjectStatusFlag.LOCKED, ObjectStatusFlag.CHANGED);
		assertTrue(FlagUtils.isFlagSet(flags, ObjectStatusFlag.LOCKED | ObjectStatusFlag.CHANGED));
		flags = FlagUtils.clearFlag(flags, ObjectStatusFlag.LOCKED);
		// Exactly CHANGED is left, so clearFlag touches no bit other than the one it is given.
		assertEquals(ObjectStatusFlag.CHANGED, flags);
		assertFalse(FlagUtils.isFlagSet(flags, ObjectStatusFlag.LOCKED | ObjectStatusFlag.CHANGED));
	}

	@Test
	public void testBuildStatusFlags() {
		assertEquals(0, FlagUtils.buildStatusFlags(false, false, false, false, false, false));
		int all = ObjectStatusFlag.CHECKED_OUT | ObjectStatusFlag.CHECKED_OUT_IN_DB | ObjectStatusFlag.LOCKED
				| ObjectStatusFlag.SHARED_LOCKED | ObjectStatusFlag.NEWESTREVISION | ObjectStatusFlag.SHARED_OBJECT;
		assertEquals(all, FlagUtils.buildStatusFlags(true, true, true, true, true, true));
		// Only the third boolean is true, and the result holds LOCKED, so that argument maps to
		// LOCKED. OTHER_APPLICATION adds synced-artifact flags 1 and 3 and leaves flag 2 clear.
		assertEquals(ObjectStatusFlag.LOCKED | ObjectStatusFlag.IS_APPLICATION_SYNCED_ARTIFACT_FLAG_1 | ObjectStatusFlag.IS_APPLICATION_SYNCED_ARTIFACT_FLAG_3,
				FlagUtils.buildStatusFlags(false, false, true, false, false, false, MDFOwnershipEnum.OTHER_APPLICATION));
	}
}
