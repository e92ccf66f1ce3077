/*
 * Exercises StatusObject through ExtendedObject. Each boolean setter must own exactly one
 * ObjectStatusFlag bit, and the notify and log hooks are counted. The version-ID states must live
 * in the two import-wizard bits, cloneGMDAttributes must copy only part of the state, and
 * LockChecker.isAnyLock must see either kind of lock.
 */
package almeRel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.function.BiConsumer;
import java.util.function.Predicate;

import org.junit.Test;

import com.elredor.generalStore.model.ObjectStatusFlag;

public class StatusObjectTest {

	/** Records the calls of the two hooks. */
	private static class RecordingObject extends ExtendedObject {
		/**
		 * Counts calls of notifyFlagSet.
		 */
		int notified;
		/**
		 * Counts calls of logFlagSet.
		 */
		int logged;

		@Override
		public void notifyFlagSet(int flag, boolean oldValue, boolean newValue) {
			notified++;
		}

		@Override
		public void logFlagSet(int flag, boolean oldValue, boolean newValue) {
			logged++;
		}
	}

	@Test
	public void testNotifyOnEverySetLogOnlyOnChange() {
		RecordingObject object = new RecordingObject();
		object.setLockStatus(true);
		object.setLockStatus(true);
		object.setNewestRevisionStatus(true);
		assertEquals(3, object.notified);
		// Three set calls give three notifications but only one log entry. So the repeated lock
		// call logs nothing, and if logging fires only on change, the newest-revision bit is
		// already set on a new object.
		assertEquals(1, object.logged);

		// -1 sets all 32 bits, and notified rises from 3 to 35, which is one notification per bit.
		object.setObjectStatusFlags(-1);
		assertEquals(-1, object.getObjectStatusFlags());
		assertEquals(35, object.notified);
		// setFlags replaces the whole word, here clearing all 32 bits again.
		object.setFlags(0);
		assertEquals(0, object.getObjectStatusFlags());
	}

	@Test
	public void testEachFlagHasItsBit() {
		assertFlag(ObjectStatusFlag.LOCKED, StatusObject::setLockStatus, StatusObject::isLocked);
		assertFlag(ObjectStatusFlag.SHARED_LOCKED, StatusObject::setSharedLockStatus, StatusObject::isSharedLocked);
		assertFlag(ObjectStatusFlag.CHECKED_OUT, StatusObject::setCheckoutStatus, StatusObject::isCheckedout);
		assertFlag(ObjectStatusFlag.CHECKED_OUT_IN_DB, StatusObject::setDBCheckoutStatus, StatusObject::isCheckedoutInDatabase);
		assertFlag(ObjectStatusFlag.NEWESTREVISION, StatusObject::setNewestRevisionStatus, StatusObject::isNewestRevision);
		assertFlag(ObjectStatusFlag.CHANGED, StatusObject::setChanged, StatusObject::isChanged);
		assertFlag(ObjectStatusFlag.REMOVED, StatusObject::setRemoved, StatusObject::isRemoved);
		assertFlag(ObjectStatusFlag.SHARED_OBJECT, StatusObject::setSharedObject, StatusObject::isSharedObject);
		assertFlag(ObjectStatusFlag.UNLOAD_IS_POSSIBLE, StatusObject::setUnLoadIfPossible, StatusObject::isUnloadIfPossible);
		assertFlag(ObjectStatusFlag.RECREATED_LOCALLY, StatusObject::setRecreatedLocallyStatus, StatusObject::isRecreatedLocally);
		assertFlag(ObjectStatusFlag.IN_SCOPE, StatusObject::setInScope, StatusObject::isInScope);
		assertFlag(ObjectStatusFlag.SCOPE_BOUNDARY, StatusObject::setInScopeBoundary, StatusObject::isInScopeBoundary);
		assertFlag(ObjectStatusFlag.OUT_OF_SCOPE_NAVIGABLE, StatusObject::setOutOfScopeNavigable, StatusObject::isOutOfScopeNavigable);
		assertFlag(ObjectStatusFlag.HAS_REUSE, StatusObject::setHasReuse, StatusObject::hasReuse);
		assertFlag(ObjectStatusFlag.INVISIBLE_REUSE, StatusObject::setInvisibleReuse, StatusObject::hasInvisibleReuse);
		assertFlag(ObjectStatusFlag.READ_ACCESS, StatusObject::setReadAccessCache, StatusObject::hasReadAccessCached);
		assertFlag(ObjectStatusFlag.WRITE_ACCESS, StatusObject::setWriteAccessCached, StatusObject::hasWriteAccessCached);
		assertFlag(ObjectStatusFlag.SCHEDULED_FOR_REMOVE, StatusObject::setScheduledForRemove, StatusObject::isScheduledForRemove);
		assertFlag(ObjectStatusFlag.DISABLED_CHECK_ACCESS, StatusObject::setDisabledCheckAccessStatus, StatusObject::isDisabledCheckAccess);
		assertFlag(ObjectStatusFlag.ILLEGAL_MODEL_CHANGES, StatusObject::setIllegalModelChangesStatus, StatusObject::isIllegalModelChanges);
	}

	/**
	 * Starts from a word of 0, so the exact-value checks see only the bit under test. Setting must
	 * yield exactly that bit, and clearing must return the word to 0, so a setter may not disturb
	 * a neighbouring bit.
	 */
	private static void assertFlag(int bit, BiConsumer<StatusObject, Boolean> setter, Predicate<StatusObject> getter) {
		StatusObject object = new ExtendedObject();
		object.setFlags(0);
		setter.accept(object, true);
		assertEquals(bit, object.getObjectStatusFlags());
		assertTrue(getter.test(object));
		setter.accept(object, false);
		assertEquals(0, object.getObjectStatusFlags());
		assertFalse(getter.test(object));
	}

	@Test
	public void testVersionIdStates() {
		StatusObject object = new ExtendedObject();
		// A new object starts in the default version-ID state.
		assertTrue(object.isDefault());
		object.setVersionIDToWorking();
		assertTrue(object.isVersionIDWorking());
		assertFalse(object.isDefault());
		object.setVersionIDToDefault();
		assertTrue(object.isDefault() && object.isVersionIDDefault());
		object.setVersionIDToWorking();
		object.setVersionIDToRemoved();
		// Removed is a third state, neither default nor working.
		assertFalse(object.isDefault() || object.isVersionIDWorking() || object.isVersionIDDefault());
		// Within the two import-wizard bits, the removed state is encoded as flag 2 alone.
		assertEquals(ObjectStatusFlag.IMPORT_WIZARD_FLAG_2, object.getObjectStatusFlags() & (ObjectStatusFlag.IMPORT_WIZARD_FLAG_1 | ObjectStatusFlag.IMPORT_WIZARD_FLAG_2));
		// Working can be reached again directly from removed.
		object.setVersionIDToWorking();
		assertTrue(object.isVersionIDWorking());
	}

	@Test
	public void testCloneGMDAttributes() {
		ExtendedObject source = new ExtendedObject();
		// CHANGED is set on the source only to show that it is not carried over.
		source.setFlags(ObjectStatusFlag.LOCKED | ObjectStatusFlag.SHARED_LOCKED | ObjectStatusFlag.CHECKED_OUT_IN_DB | ObjectStatusFlag.CHANGED);
		source.setPrimaryKey(7);
		source.setAttributeA(3);
		source.setAttributeB(4);
		ExtendedObject target = new ExtendedObject();
		target.cloneGMDAttributes(source);
		// LOCKED, SHARED_LOCKED and CHECKED_OUT_IN_DB are copied, while CHANGED is dropped.
		assertEquals(ObjectStatusFlag.LOCKED | ObjectStatusFlag.SHARED_LOCKED | ObjectStatusFlag.CHECKED_OUT_IN_DB, target.getObjectStatusFlags());
		assertEquals(7, target.getPrimaryKey());
		assertEquals(3, target.getAttributeA());
		// Attribute B is not copied, so the target keeps its initial -1.
		assertEquals(-1, target.getAttributeB());
	}

	@Test
	public void testIsAnyLock() {
		StatusObject object = new ExtendedObject();
		assertFalse(LockChecker.isAnyLock(object));
		// Either a shared lock or an exclusive lock on its own is enough for isAnyLock.
		object.setSharedLockStatus(true);
		assertTrue(LockChecker.isAnyLock(object));
		object.setSharedLockStatus(false);
		object.setLockStatus(true);
		assertTrue(LockChecker.isAnyLock(object));
	}
}
