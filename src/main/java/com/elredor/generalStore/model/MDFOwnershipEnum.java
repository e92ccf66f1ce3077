package com.elredor.generalStore.model;

import almeRel.FlagUtils;

public enum MDFOwnershipEnum {
	/**
	 * Each flag triple maps one-to-one onto the three IS_APPLICATION_SYNCED_ARTIFACT status bits.
	 * getOwnershipByFlags reverses setObjectStatusFlags for every constant.
	 */
	ARTIFACT_HAS_NO_OWNERSHIP(false), NEUTRAL(true, false, false), OTHER_APPLICATION(true, false, true), THIS_APPLICATION(true, true, false), NEW_OWNERSHIP(
			true, true, true);

	final private boolean _flag1;
	final private boolean _flag2;
	final private boolean _flag3;

	/**
	 * Private Constructor
	 */
	private MDFOwnershipEnum(boolean flag1, boolean flag2, boolean flag3) {
		this._flag1 = flag1;
		this._flag2 = flag2;
		this._flag3 = flag3;
	}

	/**
	 * Private Constructor
	 */
	private MDFOwnershipEnum(boolean flag1) {
		// Flags 2 and 3 are forced false. getOwnershipByFlags ignores them anyway once flag 1 is
		// clear.
		_flag1 = flag1;
		_flag2 = false;
		_flag3 = false;
	}

	/**
	 * Returns an int so that the correct flags are set according to the ownership. It can be used to set the status flags
	 */
	public int setObjectStatusFlags(int objectStatusFlags) {
		// Each of the three bits is either set or cleared, never left as it was, so an earlier
		// ownership is fully replaced. Example: THIS_APPLICATION applied to 0 gives 262144 +
		// 524288 = 786432.
		objectStatusFlags = _flag1 ? FlagUtils.setFlag(objectStatusFlags, ObjectStatusFlag.IS_APPLICATION_SYNCED_ARTIFACT_FLAG_1)
				: FlagUtils.clearFlag(objectStatusFlags, ObjectStatusFlag.IS_APPLICATION_SYNCED_ARTIFACT_FLAG_1);
		objectStatusFlags = _flag2 ? FlagUtils.setFlag(objectStatusFlags, ObjectStatusFlag.IS_APPLICATION_SYNCED_ARTIFACT_FLAG_2)
				: FlagUtils.clearFlag(objectStatusFlags, ObjectStatusFlag.IS_APPLICATION_SYNCED_ARTIFACT_FLAG_2);
		objectStatusFlags = _flag3 ? FlagUtils.setFlag(objectStatusFlags, ObjectStatusFlag.IS_APPLICATION_SYNCED_ARTIFACT_FLAG_3)
				: FlagUtils.clearFlag(objectStatusFlags, ObjectStatusFlag.IS_APPLICATION_SYNCED_ARTIFACT_FLAG_3);
		return objectStatusFlags;
	}

	/**
	 * Returns the ownership if set in the flags.
	 * <table>
	 * <tr>
	 * <td>appSynced</td>
	 * <td>appID</td>
	 * <td>appType</td>
	 * <td>Result</td>
	 * <td>Desciption</td>
	 * </tr>
	 * <tr>
	 * <td>false</td>
	 * <td>any</td>
	 * <td>any</td>
	 * <td>ARTIFACT_HAS_NO_OWNERSHIP</td>
	 * <td>object has no reference to any application</td>
	 * </tr>
	 * <tr>
	 * <td>true</td>
	 * <td>false</td>
	 * <td>false</td>
	 * <td>NEUTRAL</td>
	 * <td>object is ready to use for all applications</td>
	 * </tr>
	 * <tr>
	 * <td>true</td>
	 * <td>false</td>
	 * <td>true</td>
	 * <td>OTHER_APPLICATION</td>
	 * <td>the object is used by another application</td>
	 * </tr>
	 * <tr>
	 * <td>true</td>
	 * <td>true</td>
	 * <td>false</td>
	 * <td>THIS_APPLICATION</td>
	 * <td>the object is used from the specified application only</td>
	 * </tr>
	 * <tr>
	 * <td>true</td>
	 * <td>true</td>
	 * <td>true</td>
	 * <td>NEW_OWNERSHIP</td>
	 * <td>new ownership</td>
	 * </tr>
	 * </table>
	 */
	public static MDFOwnershipEnum getOwnershipByFlags(final int objectStatusFlags) {
		boolean flag1 = FlagUtils.isFlagSet(objectStatusFlags, ObjectStatusFlag.IS_APPLICATION_SYNCED_ARTIFACT_FLAG_1);
		boolean flag2 = FlagUtils.isFlagSet(objectStatusFlags, ObjectStatusFlag.IS_APPLICATION_SYNCED_ARTIFACT_FLAG_2);
		boolean flag3 = FlagUtils.isFlagSet(objectStatusFlags, ObjectStatusFlag.IS_APPLICATION_SYNCED_ARTIFACT_FLAG_3);
		// Flag 1 decides first. With it clear, all four combinations of flags 2 and 3 give
		// ARTIFACT_HAS_NO_OWNERSHIP.
		if (flag1 == false) {
			return MDFOwnershipEnum.ARTIFACT_HAS_NO_OWNERSHIP;
		} else if (flag2 == false) {
			if (!flag3)
				return MDFOwnershipEnum.NEUTRAL;
			else
				return MDFOwnershipEnum.OTHER_APPLICATION;
		} else {
			if (!flag3)
				return MDFOwnershipEnum.THIS_APPLICATION;
			else
				return MDFOwnershipEnum.NEW_OWNERSHIP;
		}

	}

	/**
	 * Returns _flag1
	 */
	public boolean isFlag1() {
		return _flag1;
	}

	/**
	 * Returns _flag2
	 */
	public boolean isFlag2() {
		return _flag2;
	}

	/**
	 * Returns _flag3
	 */
	public boolean isFlag3() {
		return _flag3;
	}
}
