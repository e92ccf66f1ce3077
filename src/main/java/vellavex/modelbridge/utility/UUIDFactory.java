package vellavex.modelbridge.utility;

import vellavex.log.Log;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * UUIDFactory
 * Creates unique IDs for the GlobalStore maps
 * Uses a string composed of:
 * <UL>
 * <LI>IP address of the machine in hex</LI>
 * <LI>A long representing milliseconds since midnight January 1, 1970</LI>
 * <LI>A counter that increases for each UUID created</LI>
 * </UL> 
 */
public final class UUIDFactory {

	protected static InetAddress mAddress = null;
	private static String macAddressId = "";

	/**
	 * The time part is the class-load time and changes only when the counter wraps, so an id does
	 * not reflect its own creation time.
	 */
	private static long lastTime = System.currentTimeMillis();
	private static int counter = 0;

    static {
        try {
            mAddress = InetAddress.getLocalHost();
            if(null != mAddress) {
                int ipHexValue = 0;
                byte[] byteAry = mAddress.getAddress();
                for(int i = 0; i < byteAry.length; ++i ) {
                    ipHexValue <<= 8;
                    ipHexValue += byteAry[i];
                }
                macAddressId = Integer.toHexString(ipHexValue);
            }
        } catch (UnknownHostException e) {
            Log.logException("unable to get localhost information.  UUIDs will not be unique", e);
        }
    }

    /**
     * Create a UUID string.
     */
    public static String createUUID() {
        // Parts are concatenated without separators or padding, so their lengths vary from id to
        // id.
        StringBuffer uuid = new StringBuffer(macAddressId);
        appendTimeAndCounter(uuid);
        return uuid.toString();
    }
    
    /**
     * Synchronized so that counter and lastTime are read and advanced together. Appended counter
     * values run from 0 to Integer.MAX_VALUE - 1 before the reset.
     */
    private static synchronized void appendTimeAndCounter(StringBuffer uuid) {
    	// Does the counter need to be reset?
        if(counter == Integer.MAX_VALUE) {
		    long currentTime;
		    // Wait until at least 10 ms have passed since the last reset
		    while(true) {
		        currentTime = System.currentTimeMillis();
		        // Waiting until 10 ms past lastTime makes the new period's time part differ from
		        // the one just used up.
		        if(currentTime >= ( lastTime + 10 )) {
		            break;
		        }
		        else {
		            try {
		                Thread.sleep(10);
		            }
		            catch (InterruptedException ie) {
		                // just keep trying
		            }
		        } 
		    }
		    // reset the item
		    lastTime = currentTime;
		    counter = 0;
		}
    	uuid.append(Long.toHexString(lastTime));
        uuid.append(Integer.toHexString(counter++));
	}

    /**
     * Get the IP Address Id component of the UUID
     */
    public static String getMACAddressID() {
        return macAddressId;
    }
}
