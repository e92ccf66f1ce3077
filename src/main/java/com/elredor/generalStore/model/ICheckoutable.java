package com.elredor.generalStore.model;

/**
 * Read-only view of an object's check-out state and GOM class name. Nothing here changes either
 * one.
 */
public interface ICheckoutable {
	/**
	 * Returns whether the object is at present checked out. In other words, check-out has been 
	 * performed successfully and no check-in has yet been performed.
	 * 
	 * @return Returns whether the object is at present checked out.
	 */
	public boolean isCheckedout();

	/**
	 * Returns a string representing the GOM-class of the object.
	 */
	public String getObjectClass();

}
