/*
 * Exception type that the model bridge's transform and create methods declare. Every constructor
 * forwards its message, its optional arguments and its optional cause unchanged to the matching
 * GException constructor, and the class adds no state of its own.
 */
package com.elredor.generalStore.model;

import vellavex.log.exception.GException;

public class GModelBridgeException extends GException {

	private static final long serialVersionUID = -220130717788185424L;

	public GModelBridgeException(String aMessage) {
		super(aMessage);
	}

	/**
	 * Takes any number of message arguments as an array; the overloads that follow take one to
	 * four arguments each as separate parameters.
	 */
	public GModelBridgeException(String aMessage, Object[] aArgs) {
		super(aMessage, aArgs);
	}

	public GModelBridgeException(String aMessage, Object aArg) {
		super(aMessage, aArg);
	}

	public GModelBridgeException(String aMessage, Object aArg1, Object aArg2) {
		super(aMessage, aArg1, aArg2);
	}

	public GModelBridgeException(String aMessage, Object aArg1, Object aArg2, Object aArg3) {
		super(aMessage, aArg1, aArg2, aArg3);
	}

	public GModelBridgeException(String aMessage, Object aArg1, Object aArg2, Object aArg3, Object aArg4) {
		super(aMessage, aArg1, aArg2, aArg3, aArg4);
	}

	/**
	 * Each overload from here on mirrors an argument-only overload above, with the cause added as
	 * the last parameter.
	 */
	public GModelBridgeException(String aMessage, Exception aCause) {
		super(aMessage, aCause);
	}

	public GModelBridgeException(String aMessage, Object[] aArgs, Exception aCause) {
		super(aMessage, aArgs, aCause);
	}

	public GModelBridgeException(String aMessage, Object aArg, Exception aCause) {
		super(aMessage, aArg, aCause);
	}

	public GModelBridgeException(String aMessage, Object aArg1, Object aArg2, Exception aCause) {
		super(aMessage, aArg1, aArg2, aCause);
	}

	public GModelBridgeException(String aMessage, Object aArg1, Object aArg2, Object aArg3, Exception aCause) {
		super(aMessage, aArg1, aArg2, aArg3, aCause);
	}

	public GModelBridgeException(String aMessage, Object aArg1, Object aArg2, Object aArg3, Object aArg4, Exception aCause) {
		super(aMessage, aArg1, aArg2, aArg3, aArg4, aCause);
	}
}
