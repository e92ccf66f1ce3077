package com.elredor.generalStore.model;

/**
 * Bit masks for one int status word. Apart from DEFAULTFLAGS, each constant is a single power of
 * two, so flags combine with OR and are tested with AND. DEFAULTFLAGS 96 = 32 + 64, which is
 * CHECKED_OUT plus NEWESTREVISION. REMOVED is bit 31, the sign bit: -0x7fffffff - 1 = -2147483648
 * = 0x80000000. Any word with REMOVED set is therefore negative, so test it with a mask rather
 * than by comparing against zero. The three IS_APPLICATION_SYNCED_ARTIFACT bits are 18, 19 and 22.
 * They are not adjacent, so they cannot be read as one shifted field; MDFOwnershipEnum maps them.
 */
public interface ObjectStatusFlag {
	/**
	 * statusFlag default value: 96.<br>
	 * In this case, only the checkedOut and newestRevision flags are set.
	 */
	public final static int DEFAULTFLAGS = 96;

	/**
	 * statusFlag value: 1<br>
	 * Marks the object as locked.
	 */
	public final static int LOCKED = 1;

	/**
	 * statusFlag value: 2<br>
	 * If the object has been changed the flag CHANGED is set.
	 */
	public final static int CHANGED = 2;

	/**
	 * statusFlag value: 4<br>
	 * The flag NEW can only be set on creation. In this case the object has not yet been updated in the database.
	 */
	public final static int NEW = 4;

	/**
	 * statusFlag value: 8<br>
	 * If ready access is available, the flag READ_ACCESS is set.
	 */
	public final static int READ_ACCESS = 8;

	/**
	 * statusFlag value: 16<br>
	 * If write access is available, the flag WRITE_ACCESS is set.
	 */
	public final static int WRITE_ACCESS = 16;

	/**
	 * statusFlag value: 32<br>
	 * If the object is checked out, the system sets the CHECKED_OUT flag.
	 */
	public final static int CHECKED_OUT = 32;

	/**
	 * statusFlag wert: 64<br>
	 * If the newest revision is loaded, the the flag NEWESTREVISION is set.
	 */
	public final static int NEWESTREVISION = 64;

	/**
	 * statusFlag value: 128<br>
	 * The flag IMPORT_WIZARD_FLAG_1 is exclusively used for the import operations.
	 */
	public final static int IMPORT_WIZARD_FLAG_1 = 128;

	/**
	 * statusFlag value: 256<br>
	 * The flag IMPORT_WIZARD_FLAG_2 is exclusively used for the import operations.
	 */
	public final static int IMPORT_WIZARD_FLAG_2 = 256;

	/**
	 * statusFlag value: 512<br>
	 * The flag SCHEDULED_FOR_REMOVE is set during the removal of an object, before the object has been removed from the database.
	 */
	public final static int SCHEDULED_FOR_REMOVE = 512;

	/**
	 * statusFlag value: 1024<br>
	 * The flag CHECKED_OUT_IN_DB is used for synchronization multiuser. Here the flag CHECKED_OUT is set in the database.
	 */
	public final static int CHECKED_OUT_IN_DB = 1024;

	/**
	 * statusFlag value: 2048<br>
	 * Marks the object as shared.
	 */
	public final static int SHARED_OBJECT = 2048;

	/**
	 * statusFlag value: 4096<br>
	 * This flag indicates, that this object can be unloaded in the GOM cache.
	 */
	public final static int UNLOAD_IS_POSSIBLE = 4096;

	/**
	 * statusFlag value: 8192<br>
	 * This flag indicates, that this object was recreated locally but needs a new uuid sometime.
	 */
	public final static int RECREATED_LOCALLY = 8192;

	/**
	 * statusFlag value: 16384<br>
	 * This flag mark an object to be in scope.
	 */
	public final static int IN_SCOPE = 16384;

	/**
	 * statusFlag value: 32768<br>
	 * This flag mark an object to be scope boundary.
	 */
	public final static int SCOPE_BOUNDARY = 32768;

	/**
	 * statusFlag value: 65536<br>
	 * This flag mark an object to be in out of scope but navigable.
	 */
	public final static int OUT_OF_SCOPE_NAVIGABLE = 65536;

	/**
	 * statusFlag value: 131072<br>
	 * This flag is just used for import operations. It marks an object as "shared lock" meaning that it is just locked for the very moment / generation of the result
	 * object(s) and can be accessed for every further moment.
	 */
	public final static int SHARED_LOCKED = 131072;

	/**
	 * statusFlag wert: 262144<br>
	 * This flag is a part of the IS_APPLICATION_SYNCED_ARTIFACT_FLAGs and combined with two additional flags.
	 */
	public final static int IS_APPLICATION_SYNCED_ARTIFACT_FLAG_1 = 262144;

	/**
	 * statusFlag wert: 524288<br>
	 * This flag is a part of the IS_APPLICATION_SYNCED_ARTIFACT_FLAGs and combined with two additional flags.
	 */
	public final static int IS_APPLICATION_SYNCED_ARTIFACT_FLAG_2 = 524288;

	/**
	 * statusFlag value: 1048576<br>
	 * This flag indicates, that an object is just available to be reused.
	 */
	public final static int HAS_REUSE = 1048576;

	/**
	 * statusFlag value: 2097152<br>
	 * This flag indicates, that an object and all its reused items are invisible because the reuse is not activated in some of their variants.
	 */
	public final static int INVISIBLE_REUSE = 2097152;

	/**
	 * statusFlag-value: 4194304<br>
	 * This flag is a part of the IS_APPLICATION_SYNCED_ARTIFACT_FLAGs and combined with two additional flags.
	 */
	public final static int IS_APPLICATION_SYNCED_ARTIFACT_FLAG_3 = 4194304;

	/**
	 * statusFlag value: 8388608<br>
	 * Some objects have a very special handling concerning their check-access method. In some cases you don't want to call the method because the result is not needed, use
	 * this flag.
	 */
	public final static int DISABLED_CHECK_ACCESS = 8388608;

	/**
	 * statusFlag-value: 16777216<br>
	 * In certain cases you don't want to abort the transaction if an illegal model change is detected. Instead you want to accept it. You can do so
	 * by specifying this flag for a transaction.
	 */
	public final static int ILLEGAL_MODEL_CHANGES = 16777216;

	// All bits below are available statusFlags
	public final static int FREE_BIT_25 = 33554432;
	/**
	 * Bits 25 to 30 are unassigned. FREE_BIT_25 = 33554432 = 2^25, and each following constant
	 * doubles it. Bit 31 is already taken by REMOVED.
	 */
	public final static int FREE_BIT_26 = 67108864;
	public final static int FREE_BIT_27 = 134217728;
	public final static int FREE_BIT_28 = 268435456;
	public final static int FREE_BIT_29 = 536870912;
	public final static int FREE_BIT_30 = 1073741824;

	/**
	 * statusFlag value: -2147483648<br>
	 * Marks the object as removed.
	 */
	public final static int REMOVED = -0x7fffffff - 1;
}
