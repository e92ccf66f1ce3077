/*
 * Static helpers that treat an int as a bit field: they test, set or clear a mask, and assemble a
 * fresh status field from six booleans plus an optional ownership value. Each helper returns a new
 * int instead of changing anything, so callers must store the result.
 */
package almeRel;

import com.elredor.generalStore.model.MDFOwnershipEnum;
import com.elredor.generalStore.model.ObjectStatusFlag;

public class FlagUtils 
{
	public final static boolean isFlagSet(int statusFlagField, int flag)
	{
		// True only when every bit of flag is set: field 6 (0b110) with flag 4 gives true, but
		// with flag 5 (0b101) gives false. A flag of 0 always gives true.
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
		int statusFlagField = ObjectStatusFlag.DEFAULTFLAGS;
		
		// Each boolean sets or clears its bit explicitly, so the result does not depend on whether
		// DEFAULTFLAGS already had that bit.
		if (checkedout)
			statusFlagField = FlagUtils.setFlag(statusFlagField, ObjectStatusFlag.CHECKED_OUT);
		else
			statusFlagField = FlagUtils.clearFlag(statusFlagField, ObjectStatusFlag.CHECKED_OUT);		
		
		if (checkedoutinDB)
			statusFlagField = FlagUtils.setFlag(statusFlagField, ObjectStatusFlag.CHECKED_OUT_IN_DB);
		else
			statusFlagField = FlagUtils.clearFlag(statusFlagField, ObjectStatusFlag.CHECKED_OUT_IN_DB);		
		
		if (locked)
			statusFlagField = FlagUtils.setFlag(statusFlagField, ObjectStatusFlag.LOCKED);
		else
			statusFlagField = FlagUtils.clearFlag(statusFlagField, ObjectStatusFlag.LOCKED);		
		
		if (sharedLock)
			statusFlagField = FlagUtils.setFlag(statusFlagField, ObjectStatusFlag.SHARED_LOCKED);
		else
			statusFlagField = FlagUtils.clearFlag(statusFlagField, ObjectStatusFlag.SHARED_LOCKED);		
		
		if (newestGeneration)
			statusFlagField = FlagUtils.setFlag(statusFlagField, ObjectStatusFlag.NEWESTREVISION);
		else
			statusFlagField = FlagUtils.clearFlag(statusFlagField, ObjectStatusFlag.NEWESTREVISION);		
		
		if (sharedObject)
			statusFlagField = FlagUtils.setFlag(statusFlagField, ObjectStatusFlag.SHARED_OBJECT);
		else
			statusFlagField = FlagUtils.clearFlag(statusFlagField, ObjectStatusFlag.SHARED_OBJECT);		
		
		if (ownership != null) {
			// Ownership is applied last, and its return value replaces the whole field.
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
		// Passing null skips the ownership step.
		return buildStatusFlags(checkedout, checkedoutinDB, locked, sharedLock, newestGeneration, sharedObject, null);
	}
}
