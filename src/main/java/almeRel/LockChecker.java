/*
 * Reports whether a status object holds an exclusive or a shared lock.
 */
package almeRel;

public class LockChecker 
{
	public static boolean isAnyLock(StatusObject attributeManager)
	{
		return attributeManager.isLocked() || attributeManager.isSharedLocked();
	}
}
