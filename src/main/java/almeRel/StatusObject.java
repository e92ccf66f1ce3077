package almeRel;

import com.elredor.generalStore.model.MDFOwnershipEnum;

public abstract class StatusObject 
{
	private int _objectStatusFlags = 0x0060;
	
	
	public int getPrimaryKey(){ return -1; }
	public void setPrimaryKey(int key){}	
	
	
	public boolean isLocked()
	{
		return FlagUtils.isFlagSet(_objectStatusFlags, 1);
	}
	
	public boolean isSharedLocked()
	{
		return FlagUtils.isFlagSet(_objectStatusFlags, 131072);
	}
	
	public void setLockStatus(boolean lock){
		handleFlagSetAndNotifyListener(1, lock);
	}
	
	public void setSharedLockStatus(boolean lock)
	{
		handleFlagSetAndNotifyListener(131072, lock);
	}
	
	public void setSharedObject(boolean shared)
	{
		handleFlagSetAndNotifyListener(2048, shared);
	}
	
	public void setCheckoutStatus(boolean checkedout)
	{
		handleFlagSetAndNotifyListener(32, checkedout);
	}
	
	public void setDBCheckoutStatus(boolean checkedout)
	{
		handleFlagSetAndNotifyListener(1024, checkedout);
	}
	
	public void setNewestRevisionStatus(boolean isNewestRevision)
	{
		handleFlagSetAndNotifyListener(64, isNewestRevision);
	}
	public void setRecreatedLocallyStatus(boolean isRecreatedLocally)
	{
		handleFlagSetAndNotifyListener(8192, isRecreatedLocally);
	}
	
	public void setDisabledCheckAccessStatus(boolean isDisabledCheckAccess)
	{
		handleFlagSetAndNotifyListener(8388608, isDisabledCheckAccess);
	}
	
	public void setIllegalModelChangesStatus(boolean isIllegalModelChanges)
	{
		handleFlagSetAndNotifyListener(16777216, isIllegalModelChanges);
	}
	
	public boolean isChanged()
	{
		return FlagUtils.isFlagSet(_objectStatusFlags, 2);
	}
	
	public boolean isUnloadIfPossible()
	{
		return FlagUtils.isFlagSet(_objectStatusFlags, 4096);
	}

	
	public boolean isCheckedout()
	{
		return FlagUtils.isFlagSet(_objectStatusFlags, 32);
	}

	
	public boolean isSharedObject()
	{
		return FlagUtils.isFlagSet(_objectStatusFlags, 2048);
	}
	
	public boolean isCheckedoutInDatabase()
	{
		return FlagUtils.isFlagSet(_objectStatusFlags, 1024);
	}
	
	public boolean isNewestRevision()
	{
		return FlagUtils.isFlagSet(_objectStatusFlags, 64);
	}
	
	public boolean isRecreatedLocally()
	{
		return FlagUtils.isFlagSet(_objectStatusFlags, 8192);
	}
	
	public boolean isDisabledCheckAccess()
	{
		return FlagUtils.isFlagSet(_objectStatusFlags, 8388608);
	}
	
	public boolean isIllegalModelChanges()
	{
		return FlagUtils.isFlagSet(_objectStatusFlags, 16777216);
	}
	
	public boolean isDefault()
	{
		return !FlagUtils.isFlagSet(_objectStatusFlags,128) &&
			   !FlagUtils.isFlagSet(_objectStatusFlags,256);
	}
	
	public boolean isVersionIDWorking()
	{
		if (FlagUtils.isFlagSet(_objectStatusFlags,128) && 
			!FlagUtils.isFlagSet(_objectStatusFlags,256))
			return true;
		return false;
	}
	
	public boolean isVersionIDDefault()
	{
		if (!FlagUtils.isFlagSet(_objectStatusFlags,128) && 
			!FlagUtils.isFlagSet(_objectStatusFlags,256))
			return true;
		return false;
	}
	
	public void setVersionIDToDefault()
	{
		_objectStatusFlags = FlagUtils.clearFlag(_objectStatusFlags, 128);
		_objectStatusFlags = FlagUtils.clearFlag(_objectStatusFlags, 256);
	}
	
	public void setVersionIDToWorking()
	{
		_objectStatusFlags = FlagUtils.setFlag(_objectStatusFlags, 128);
		_objectStatusFlags = FlagUtils.clearFlag(_objectStatusFlags, 256);
	}
	
	public void setVersionIDToRemoved()
	{
		_objectStatusFlags = FlagUtils.clearFlag(_objectStatusFlags, 128);
		_objectStatusFlags = FlagUtils.setFlag(_objectStatusFlags, 256);
	}
	
	public void setUnLoadIfPossible(boolean unload)
	{
		handleFlagSetAndNotifyListener(4096, unload);
	}
	

	public void setChanged(boolean changed)
	{
		handleFlagSetAndNotifyListener(2, changed);
	}
	
	public boolean isRemoved()
	{
		return FlagUtils.isFlagSet(_objectStatusFlags, Integer.MIN_VALUE);
	}
	
	
	public void setRemoved(boolean removed)
	{
		if (removed)
		{
			_objectStatusFlags = FlagUtils.setFlag(_objectStatusFlags, Integer.MIN_VALUE);
		}
		else{
			_objectStatusFlags = FlagUtils.clearFlag(_objectStatusFlags, Integer.MIN_VALUE);
		}
	}
	
	
	public void cloneGMDAttributes(StatusObject obj)
	{
		setLockStatus(obj.isLocked());
		setSharedLockStatus(obj.isSharedLocked());
		setPrimaryKey(obj.getPrimaryKey());
		
		setCheckoutStatus(obj.isCheckedout());
		setDBCheckoutStatus(obj.isCheckedoutInDatabase());
		setNewestRevisionStatus(obj.isNewestRevision());
	}
	
	
	public void setObjectStatusFlags(int flagField)
	{
		for (int i = 0; i < 32; i++)
		{
			handleFlagSetAndNotifyListener(1 << i, ((flagField & (1 << i)) != 0));
		}
	}
	
	public boolean hasReadAccessCached()
	{
		return FlagUtils.isFlagSet(_objectStatusFlags, 8);
	}
	
	public void setReadAccessCache(boolean hasAccess)
	{
		handleFlagSetAndNotifyListener(8, hasAccess);
	}
	
	public boolean hasWriteAccessCached()
	{
		return FlagUtils.isFlagSet(_objectStatusFlags, 16);
	}
	
	public void setWriteAccessCached(boolean hasAccess)
	{
		handleFlagSetAndNotifyListener(16, hasAccess);
	}
	
	public void setScheduledForRemove(boolean scheduledForRemove)
	{
		handleFlagSetAndNotifyListener(512, scheduledForRemove);
	}
	
	public boolean isScheduledForRemove()
	{
		return FlagUtils.isFlagSet(_objectStatusFlags, 512);
	}
	
	public void setFlags(int flags)
	{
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
		return FlagUtils.isFlagSet(_objectStatusFlags, 16384);
	}
	public boolean isInScopeBoundary() 
	{
		return FlagUtils.isFlagSet(_objectStatusFlags, 32768);
	}
	public void setInScope(boolean inActualScope)
	{
		handleFlagSetAndNotifyListener(16384, inActualScope);
	}
	public void setInScopeBoundary(boolean inActualScopeBoundary)
	{
		handleFlagSetAndNotifyListener(32768, inActualScopeBoundary);
	}
	
	public boolean isOutOfScopeNavigable()
	{
		return FlagUtils.isFlagSet(_objectStatusFlags, 65536);
	}
	public void setOutOfScopeNavigable(boolean navTarget)
	{
		handleFlagSetAndNotifyListener(65536, navTarget);
	}
	
	public MDFOwnershipEnum getOwnership()
	{
		return MDFOwnershipEnum.getOwnershipByFlags(_objectStatusFlags);
	}
	public void setOwnership(MDFOwnershipEnum mdfoe)
	{
		this.handleFlagSet(262144, mdfoe.isFlag1());
		this.handleFlagSet(524288, mdfoe.isFlag2());
		this.handleFlagSet(4194304, mdfoe.isFlag3());
	}
	
	public void setHasReuse(boolean has)
	{
		this.handleFlagSet(1048576, has);
	}
	
	public boolean hasReuse()
	{
		return FlagUtils.isFlagSet(_objectStatusFlags, 1048576);
	}

	public void setInvisibleReuse(boolean hasInvisibleReuse)
	{
		this.handleFlagSet(2097152, hasInvisibleReuse);
	}
	
	public boolean hasInvisibleReuse()
	{
		return FlagUtils.isFlagSet(_objectStatusFlags, 2097152);
	}
	
	private boolean handleFlagSet(int flag, boolean set)
	{
		boolean old = FlagUtils.isFlagSet(_objectStatusFlags, flag);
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
		notifyFlagSet(flag, old, set);
	}
	
}
