package vellavex.mm.impl.m2m.rm3.core;

/**
 * This interface has to be implemented by all model implementations.
 *
 */
public interface IM2MModelElement {

	/**
	 * Returns the unique xmi id of this model element.
	 *
	 * @return Returns the unique xmi id of this model element.
	 */
	public String getXMIID();
	
	/**
	 * Returns the uuid of this model element.
	 *
	 * @return Returns the uuid of this model element.
	 */
	public String getUUID();
	
}
