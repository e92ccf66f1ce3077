package com.elredor.generalStore.model;

import vellavex.mmregistry.IMetamodelIdentifier;

public interface IContext {
	/**
	 * Returns a string representing the the unique id of the GContext in the
	 * local database. This ID can be used to find the GContext in future
	 * sessions.
	 * 
	 * @return Returns a string representing the unique id of the GContext in
	 *         the local database.
	 */
	public abstract String getContextId();

	/**
	 * Returns a string representing the the unique id of the context that is
	 * authoritative (e.g. for releasing and managing) this context. This method
	 * can be used to identify contexts of the same authority (e.g. variants).
	 * 
	 * @return Returns a string representing the unique id of the authority
	 *         context of this context.
	 */
	public abstract String getAuthorityContextId();


	/**
	 * Returns the model identifer of the metamodel behind.
	 */
	public IMetamodelIdentifier getMetamodelIdentier();

	/**
	 * Setter counterpart of getMetamodelIdentier.
	 */
	public void setModelIdentifier(IMetamodelIdentifier metamodelIdentifier);

	/**
	 * Keys and filter strings for looking up contexts. The TRUE and FALSE forms are parenthesised
	 * key=value filters in OSGi/LDAP filter syntax, built on the PRIMARYCONTEXT key.
	 */
	public final static String PRIMARYCONTEXT = "primaryContext";
	public final static String PRIMARYCONTEXT_TRUE = "(primaryContext=true)";
	public final static String PRIMARYCONTEXT_FALSE = "(primaryContext=false)";
	public final static String CONTEXTID = "contextID";
	public final static String TYPE = "type";
}
