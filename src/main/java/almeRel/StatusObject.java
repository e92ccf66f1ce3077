/*
 * Holds an object's status as one int of bit flags and exposes named getters and setters over it,
 * all built on the FlagUtils bit helpers. Most setters go through handleFlagSetAndNotifyListener,
 * which writes a bit only when it changes, calls logFlagSet on a real change and calls
 * notifyFlagSet every time. Subclasses override those two empty hooks to react. The version-ID
 * setters, setRemoved and setFlag write the field directly and fire neither hook, while
 * setOwnership and the reuse setters fire only logFlagSet.
 */
package almeRel;

import com.elredor.generalStore.model.MDFOwnershipEnum;
import com.elredor.generalStore.model.ObjectStatusFlag;

public abstract class StatusObject 
{
	/**
	 * All flags live in this one field. Bit 31 (the sign bit) marks the object as removed, and two
	 * import-wizard bits hold a three-state version ID.
	 */
	private int _objectStatusFlags = ObjectStatusFlag.DEFAULTFLAGS;
	
	
	/**
	 * The base key is fixed at -1 and setting it does nothing, so only subclasses that override
	 * both methods keep a key.
	 */
	public int getPrimaryKey(){ return -1; }
	public void setPrimaryKey(int key){}	
	
	
	public boolean isLocked()
	{
		return FlagUtils.isFlagSet(_objectStatusFlags, ObjectStatusFlag.LOCKED);
	}
	
	public boolean isSharedLocked()
	{
		return FlagUtils.isFlagSet(_objectStatusFlags, ObjectStatusFlag.SHARED_LOCKED);
	}
	
	public void setLockStatus(boolean lock){
		handleFlagSetAndNotifyListener(ObjectStatusFlag.LOCKED, lock);
	}
	
	public void setSharedLockStatus(boolean lock)
	{
		handleFlagSetAndNotifyListener(ObjectStatusFlag.SHARED_LOCKED, lock);
	}
	
	public void setSharedObject(boolean shared)
	{
		handleFlagSetAndNotifyListener(ObjectStatusFlag.SHARED_OBJECT, shared);
	}
	
	public void setCheckoutStatus(boolean checkedout)
	{
		handleFlagSetAndNotifyListener(ObjectStatusFlag.CHECKED_OUT, checkedout);
	}
	
	public void setDBCheckoutStatus(boolean checkedout)
	{
		handleFlagSetAndNotifyListener(ObjectStatusFlag.CHECKED_OUT_IN_DB, checkedout);
	}
	
	public void setNewestRevisionStatus(boolean isNewestRevision)
	{
		handleFlagSetAndNotifyListener(ObjectStatusFlag.NEWESTREVISION, isNewestRevision);
	}
	public void setRecreatedLocallyStatus(boolean isRecreatedLocally)
	{
		handleFlagSetAndNotifyListener(ObjectStatusFlag.RECREATED_LOCALLY, isRecreatedLocally);
	}
	
	public void setDisabledCheckAccessStatus(boolean isDisabledCheckAccess)
	{
		handleFlagSetAndNotifyListener(ObjectStatusFlag.DISABLED_CHECK_ACCESS, isDisabledCheckAccess);
	}
	
	public void setIllegalModelChangesStatus(boolean isIllegalModelChanges)
	{
		handleFlagSetAndNotifyListener(ObjectStatusFlag.ILLEGAL_MODEL_CHANGES, isIllegalModelChanges);
	}
	
	public boolean isChanged()
	{
		return FlagUtils.isFlagSet(_objectStatusFlags, ObjectStatusFlag.CHANGED);
	}
	
	public boolean isUnloadIfPossible()
	{
		return FlagUtils.isFlagSet(_objectStatusFlags, ObjectStatusFlag.UNLOAD_IS_POSSIBLE);
	}

	
	public boolean isCheckedout()
	{
		return FlagUtils.isFlagSet(_objectStatusFlags, ObjectStatusFlag.CHECKED_OUT);
	}

	
	public boolean isSharedObject()
	{
		return FlagUtils.isFlagSet(_objectStatusFlags, ObjectStatusFlag.SHARED_OBJECT);
	}
	
	public boolean isCheckedoutInDatabase()
	{
		return FlagUtils.isFlagSet(_objectStatusFlags, ObjectStatusFlag.CHECKED_OUT_IN_DB);
	}
	
	public boolean isNewestRevision()
	{
		return FlagUtils.isFlagSet(_objectStatusFlags, ObjectStatusFlag.NEWESTREVISION);
	}
	
	public boolean isRecreatedLocally()
	{
		return FlagUtils.isFlagSet(_objectStatusFlags, ObjectStatusFlag.RECREATED_LOCALLY);
	}
	
	public boolean isDisabledCheckAccess()
	{
		return FlagUtils.isFlagSet(_objectStatusFlags, ObjectStatusFlag.DISABLED_CHECK_ACCESS);
	}
	
	public boolean isIllegalModelChanges()
	{
		return FlagUtils.isFlagSet(_objectStatusFlags, ObjectStatusFlag.ILLEGAL_MODEL_CHANGES);
	}
	
	public boolean isDefault()
	{
		// Same test as isVersionIDDefault: neither import-wizard bit is set.
		return !FlagUtils.isFlagSet(_objectStatusFlags,ObjectStatusFlag.IMPORT_WIZARD_FLAG_1) &&
			   !FlagUtils.isFlagSet(_objectStatusFlags,ObjectStatusFlag.IMPORT_WIZARD_FLAG_2);
	}
	
	public boolean isVersionIDWorking()
	{
		// The version ID uses two bits: neither set is default, only FLAG_1 is working, only
		// FLAG_2 is removed. With both set, none of the default or working tests is true.
		if (FlagUtils.isFlagSet(_objectStatusFlags,ObjectStatusFlag.IMPORT_WIZARD_FLAG_1) && 
			!FlagUtils.isFlagSet(_objectStatusFlags,ObjectStatusFlag.IMPORT_WIZARD_FLAG_2))
			return true;
		return false;
	}
	
	public boolean isVersionIDDefault()
	{
		if (!FlagUtils.isFlagSet(_objectStatusFlags,ObjectStatusFlag.IMPORT_WIZARD_FLAG_1) && 
			!FlagUtils.isFlagSet(_objectStatusFlags,ObjectStatusFlag.IMPORT_WIZARD_FLAG_2))
			return true;
		return false;
	}
	
	public void setVersionIDToDefault()
	{
		_objectStatusFlags = FlagUtils.clearFlag(_objectStatusFlags, ObjectStatusFlag.IMPORT_WIZARD_FLAG_1);
		_objectStatusFlags = FlagUtils.clearFlag(_objectStatusFlags, ObjectStatusFlag.IMPORT_WIZARD_FLAG_2);
	}
	
	public void setVersionIDToWorking()
	{
		// Both bits are written so that a previous state is fully replaced, e.g. removed (FLAG_2
		// only) becomes working (FLAG_1 only).
		_objectStatusFlags = FlagUtils.setFlag(_objectStatusFlags, ObjectStatusFlag.IMPORT_WIZARD_FLAG_1);
		_objectStatusFlags = FlagUtils.clearFlag(_objectStatusFlags, ObjectStatusFlag.IMPORT_WIZARD_FLAG_2);
	}
	
	public void setVersionIDToRemoved()
	{
		_objectStatusFlags = FlagUtils.clearFlag(_objectStatusFlags, ObjectStatusFlag.IMPORT_WIZARD_FLAG_1);
		_objectStatusFlags = FlagUtils.setFlag(_objectStatusFlags, ObjectStatusFlag.IMPORT_WIZARD_FLAG_2);
	}
	
	public void setUnLoadIfPossible(boolean unload)
	{
		handleFlagSetAndNotifyListener(ObjectStatusFlag.UNLOAD_IS_POSSIBLE, unload);
	}
	

	public void setChanged(boolean changed)
	{
		handleFlagSetAndNotifyListener(ObjectStatusFlag.CHANGED, changed);
	}
	
	public boolean isRemoved()
	{
		// Integer.MIN_VALUE is 0x80000000, the sign bit, so a removed object's flag field is
		// negative.
		return FlagUtils.isFlagSet(_objectStatusFlags, Integer.MIN_VALUE);
	}
	
	
	public void setRemoved(boolean removed)
	{
		if (removed)
		{
			// Written directly, so neither logFlagSet nor notifyFlagSet runs.
			_objectStatusFlags = FlagUtils.setFlag(_objectStatusFlags, Integer.MIN_VALUE);
		}
		else{
			_objectStatusFlags = FlagUtils.clearFlag(_objectStatusFlags, Integer.MIN_VALUE);
		}
	}
	
	
	public void cloneGMDAttributes(StatusObject obj)
	{
		// Goes through the notifying setters, so the hooks fire for each copied flag. Other flags,
		// such as changed or scope, stay as they were.
		setLockStatus(obj.isLocked());
		setSharedLockStatus(obj.isSharedLocked());
		// Carries the key only when both this object and obj override the primary-key accessors.
		// The base versions return -1 and ignore the value.
		setPrimaryKey(obj.getPrimaryKey());
		
		setCheckoutStatus(obj.isCheckedout());
		setDBCheckoutStatus(obj.isCheckedoutInDatabase());
		setNewestRevisionStatus(obj.isNewestRevision());
	}
	
	
	public void setObjectStatusFlags(int flagField)
	{
		// Replaces all 32 bits one at a time. For example, flagField 5 sets bits 0 and 2 and
		// clears the other 30, including the removed bit. That gives 32 notifyFlagSet calls and a
		// logFlagSet for each bit that changed.
		for (int i = 0; i < 32; i++)
		{
			handleFlagSetAndNotifyListener(1 << i, ((flagField & (1 << i)) != 0));
		}
	}
	
	public boolean hasReadAccessCached()
	{
		return FlagUtils.isFlagSet(_objectStatusFlags, ObjectStatusFlag.READ_ACCESS);
	}
	
	public void setReadAccessCache(boolean hasAccess)
	{
		handleFlagSetAndNotifyListener(ObjectStatusFlag.READ_ACCESS, hasAccess);
	}
	
	public boolean hasWriteAccessCached()
	{
		return FlagUtils.isFlagSet(_objectStatusFlags, ObjectStatusFlag.WRITE_ACCESS);
	}
	
	public void setWriteAccessCached(boolean hasAccess)
	{
		handleFlagSetAndNotifyListener(ObjectStatusFlag.WRITE_ACCESS, hasAccess);
	}
	
	public void setScheduledForRemove(boolean scheduledForRemove)
	{
		handleFlagSetAndNotifyListener(ObjectStatusFlag.SCHEDULED_FOR_REMOVE, scheduledForRemove);
	}
	
	public boolean isScheduledForRemove()
	{
		return FlagUtils.isFlagSet(_objectStatusFlags, ObjectStatusFlag.SCHEDULED_FOR_REMOVE);
	}
	
	public void setFlags(int flags)
	{
		// Same as setObjectStatusFlags, so it fires the hooks for all 32 bits.
		setObjectStatusFlags(flags);
	}
	
	public int getObjectStatusFlags()
	{
		return _objectStatusFlags;
	}
	
	public void setFlag(int flag, boolean value)
	{
		if(value)
		{
			// Unlike the named setters, this bypasses both hooks. The flag may hold several bits,
			// which are all set or cleared together.
			_objectStatusFlags = FlagUtils.setFlag(_objectStatusFlags, flag);
		}
		else
		{
			_objectStatusFlags = FlagUtils.clearFlag(_objectStatusFlags, flag);
		}
	}
	
	/**
	 * Gets called only if the flag really gets changed. (!= State before)
	 */
	public void logFlagSet(int flag, boolean oldValue, boolean newValue){};
	
	/**
	 * Gets called by the notifying setters, whether or not the flag changed.
	 */
	public void notifyFlagSet(int flag, boolean oldValue, boolean newValue){};
	
	public boolean isInScope() 
	{
		return FlagUtils.isFlagSet(_objectStatusFlags, ObjectStatusFlag.IN_SCOPE);
	}
	public boolean isInScopeBoundary() 
	{
		return FlagUtils.isFlagSet(_objectStatusFlags, ObjectStatusFlag.SCOPE_BOUNDARY);
	}
	public void setInScope(boolean inActualScope)
	{
		handleFlagSetAndNotifyListener(ObjectStatusFlag.IN_SCOPE, inActualScope);
	}
	public void setInScopeBoundary(boolean inActualScopeBoundary)
	{
		handleFlagSetAndNotifyListener(ObjectStatusFlag.SCOPE_BOUNDARY, inActualScopeBoundary);
	}
	
	public boolean isOutOfScopeNavigable()
	{
		return FlagUtils.isFlagSet(_objectStatusFlags, ObjectStatusFlag.OUT_OF_SCOPE_NAVIGABLE);
	}
	public void setOutOfScopeNavigable(boolean navTarget)
	{
		handleFlagSetAndNotifyListener(ObjectStatusFlag.OUT_OF_SCOPE_NAVIGABLE, navTarget);
	}
	
	public MDFOwnershipEnum getOwnership()
	{
		// Decoding the ownership from the bits is left to MDFOwnershipEnum.
		return MDFOwnershipEnum.getOwnershipByFlags(_objectStatusFlags);
	}
	public void setOwnership(MDFOwnershipEnum mdfoe)
	{
		// A null mdfoe throws NullPointerException here, unlike buildStatusFlags, which skips a
		// null ownership. These writes call logFlagSet but not notifyFlagSet.
		this.handleFlagSet(ObjectStatusFlag.IS_APPLICATION_SYNCED_ARTIFACT_FLAG_1, mdfoe.isFlag1());
		this.handleFlagSet(ObjectStatusFlag.IS_APPLICATION_SYNCED_ARTIFACT_FLAG_2, mdfoe.isFlag2());
		this.handleFlagSet(ObjectStatusFlag.IS_APPLICATION_SYNCED_ARTIFACT_FLAG_3, mdfoe.isFlag3());
	}
	
	public void setHasReuse(boolean has)
	{
		// Uses handleFlagSet directly, so only logFlagSet fires on change.
		this.handleFlagSet(ObjectStatusFlag.HAS_REUSE, has);
	}
	
	public boolean hasReuse()
	{
		return FlagUtils.isFlagSet(_objectStatusFlags, ObjectStatusFlag.HAS_REUSE);
	}

	public void setInvisibleReuse(boolean hasInvisibleReuse)
	{
		this.handleFlagSet(ObjectStatusFlag.INVISIBLE_REUSE, hasInvisibleReuse);
	}
	
	public boolean hasInvisibleReuse()
	{
		return FlagUtils.isFlagSet(_objectStatusFlags, ObjectStatusFlag.INVISIBLE_REUSE);
	}
	
	private boolean handleFlagSet(int flag, boolean set)
	{
		// With a multi-bit flag, old is true only if all its bits are set, so clearing a partly
		// set mask is treated as no change.
		boolean old = FlagUtils.isFlagSet(_objectStatusFlags, flag);
        // Returning early keeps logFlagSet to real changes. The returned old value feeds
        // notifyFlagSet.
        if(old == set) {
            return old;
        }
		if(set)
		{
			_objectStatusFlags = FlagUtils.setFlag(_objectStatusFlags, flag);
		}
		else
		{
			_objectStatusFlags = FlagUtils.clearFlag(_objectStatusFlags, flag);
		}
		logFlagSet(flag, old, set);
		return old;
	}
	
	private void handleFlagSetAndNotifyListener(int flag, boolean set) 
	{
		boolean old = handleFlagSet(flag, set);
		// Runs after the write, whether or not the flag changed, so listeners see the new field.
		notifyFlagSet(flag, old, set);
	}
	
}
