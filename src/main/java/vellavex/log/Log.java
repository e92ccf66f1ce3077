package vellavex.log;

import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Writes the error messages of the plug-in through java.util.logging.
 */
public class Log {

	private static final Logger LOGGER = Logger.getLogger("vellavex");

	/**
	 * Logs the message as an error.
	 */
	public static void errorMessage(String aMessage) {
		LOGGER.severe(aMessage);
	}

	/**
	 * Logs the message as an error, together with the exception.
	 */
	public static void logException(String aMessage, Exception aException) {
		LOGGER.log(Level.SEVERE, aMessage, aException);
	}

	/**
	 * Logs the message as an error, with its placeholders {0}... filled from the arguments,
	 * together with the stack of the call.
	 * 
	 * @param aShowToUser whether the message is also meant for the user; this plug-in has no
	 *            user interface of its own, so it is logged either way
	 */
	public static void errorMessageWithStacktrace(boolean aShowToUser, String aMessage, Object... aArgs) {
		LOGGER.log(Level.SEVERE, MessageFormat.format(aMessage, aArgs), new Throwable("stack of the call"));
	}
}
