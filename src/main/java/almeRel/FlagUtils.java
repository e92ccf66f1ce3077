package almeRel;

import com.elredor.generalStore.model.MDFOwnershipEnum;

public class FlagUtils 
{
	public final static boolean isFlagSet(int statusFlagField, int flag)
	{
		if ((statusFlagField & flag) == flag)
			return true;
		return false;
	}
	
	public final static int clearFlag(int statusFlagField, int flag)
	{
		return  statusFlagField & ~flag;
	}
	
	public final static int setFlag(int statusFlagField, int flag)
	{
		return statusFlagField | flag;
	}
	
	public final static int buildStatusFlags(boolean checkedout, 
											   boolean checkedoutinDB, 
											   boolean locked, 
											   boolean sharedLock, 
											   boolean newestGeneration, 
											   boolean sharedObject,
											   MDFOwnershipEnum ownership)
	{
		
		// default stands for: Normale Wsk, wenn noch keinerlei erweiterte Flags gesetzt sind
		int statusFlagField = 96;
		
		if (checkedout)
			statusFlagField = FlagUtils.setFlag(statusFlagField, 32);
		else
			statusFlagField = FlagUtils.clearFlag(statusFlagField, 32);		
		
		if (checkedoutinDB)
			statusFlagField = FlagUtils.setFlag(statusFlagField, 1024);
		else
			statusFlagField = FlagUtils.clearFlag(statusFlagField, 1024);		
		
		if (locked)
			statusFlagField = FlagUtils.setFlag(statusFlagField, 1);
		else
			statusFlagField = FlagUtils.clearFlag(statusFlagField, 1);		
		
		if (sharedLock)
			statusFlagField = FlagUtils.setFlag(statusFlagField, 131072);
		else
			statusFlagField = FlagUtils.clearFlag(statusFlagField, 131072);		
		
		if (newestGeneration)
			statusFlagField = FlagUtils.setFlag(statusFlagField, 64);
		else
			statusFlagField = FlagUtils.clearFlag(statusFlagField, 64);		
		
		if (sharedObject)
			statusFlagField = FlagUtils.setFlag(statusFlagField, 2048);
		else
			statusFlagField = FlagUtils.clearFlag(statusFlagField, 2048);		
		
		if (ownership != null) {
			statusFlagField = ownership.setObjectStatusFlags(statusFlagField);
		}
			
		return statusFlagField;		
	}
	
	public final static int buildStatusFlags(boolean checkedout, 
			   boolean checkedoutinDB, 
			   boolean locked, 
			   boolean sharedLock, 
			   boolean newestGeneration, 
			   boolean sharedObject) {
		return buildStatusFlags(checkedout, checkedoutinDB, locked, sharedLock, newestGeneration, sharedObject, null);
	}
}
