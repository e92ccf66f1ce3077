/*
 * Carries checked exception messages: each constructor funnels into the one taking an argument
 * array and a cause, which fills placeholders through MessageFormat only when that array is
 * non-null and hands the cause to Exception.
 */
package vellavex.log.exception;

import java.text.MessageFormat;

/**
 * Base of the checked exceptions of the plug-in. The placeholders {0}... of the message
 * are filled from the arguments; a trailing exception is kept as the cause.
 */
public class GException extends Exception {

	private static final long serialVersionUID = 2602148513092207913L;

	public GException(String aMessage) {
		// The cast picks the array constructor; a bare null would match several overloads and not
		// compile.
		this(aMessage, (Object[]) null, null);
	}

	public GException(String aMessage, Object[] aArgs) {
		this(aMessage, aArgs, null);
	}

	public GException(String aMessage, Object aArg) {
		// Even a null argument yields a non-null array, so the message is still formatted and {0}
		// becomes the text null.
		this(aMessage, new Object[] { aArg }, null);
	}

	public GException(String aMessage, Object aArg1, Object aArg2) {
		this(aMessage, new Object[] { aArg1, aArg2 }, null);
	}

	public GException(String aMessage, Object aArg1, Object aArg2, Object aArg3) {
		this(aMessage, new Object[] { aArg1, aArg2, aArg3 }, null);
	}

	public GException(String aMessage, Object aArg1, Object aArg2, Object aArg3, Object aArg4) {
		this(aMessage, new Object[] { aArg1, aArg2, aArg3, aArg4 }, null);
	}

	public GException(String aMessage, Exception aCause) {
		this(aMessage, (Object[]) null, aCause);
	}

	public GException(String aMessage, Object[] aArgs, Exception aCause) {
		// Example: "Missing {0}" with ["a.txt"] gives "Missing a.txt"; with a null array the text
		// stays verbatim, so quotes and braces are never parsed.
		super(aArgs == null ? aMessage : MessageFormat.format(aMessage, aArgs), aCause);
	}

	public GException(String aMessage, Object aArg, Exception aCause) {
		this(aMessage, new Object[] { aArg }, aCause);
	}

	public GException(String aMessage, Object aArg1, Object aArg2, Exception aCause) {
		this(aMessage, new Object[] { aArg1, aArg2 }, aCause);
	}

	public GException(String aMessage, Object aArg1, Object aArg2, Object aArg3, Exception aCause) {
		this(aMessage, new Object[] { aArg1, aArg2, aArg3 }, aCause);
	}

	public GException(String aMessage, Object aArg1, Object aArg2, Object aArg3, Object aArg4, Exception aCause) {
		this(aMessage, new Object[] { aArg1, aArg2, aArg3, aArg4 }, aCause);
	}
}
