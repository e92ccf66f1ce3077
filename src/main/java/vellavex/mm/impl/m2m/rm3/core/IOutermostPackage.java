package vellavex.mm.impl.m2m.rm3.core;

import com.elredor.generalStore.model.IModelBridge;

/**
 * Interface for the outermost package of a model.
 * It provides the mechanism to get info on the model. 
 *
 */
public interface IOutermostPackage<T_MetaBaseType> {

	/**
	 * Create a new object instance.
	 * 
	 * @return Returns the newly created object.
	 */
	public abstract IM2MModelElement create(Class<?> hintCls);

	/**
	 * Returns the meta object for the given class.
	 * 
	 * @param localName
	 *            The class to look up.
	 * @return Returns the meta object.
	 */
	public abstract Object getMetaObject(Class<?> localName);
	


	/**
	 * Returns a model element (recursive) by uuid.
	 * @param uuid
	 * @return Returns the model element with the given uuid or null;
	 */
	public IM2MModelElement getElementByUUID(String uuid);

	/**
	 * Returns a model element (recursive) by xmiid.
	 * @param xmiId
	 * @return Returns the model element with the given xmiId or null;
	 */
	public IM2MModelElement getElementByXmiId(String xmiId);

	/**
	 * Allows to set a reference to the corresponding model-bridge.
	 */
	public void setModelBridge(IModelBridge<T_MetaBaseType, ?, ?, ?> modelBridge);

	/**
	 * Allows to retrieve the  corresponding model-bridge, which has been set before through setModelBridge-method.
	 */
	public IModelBridge<T_MetaBaseType, ?, ?, ?> getModelBridge();
	
	/**
	 * Returns the name of the model which is implemented by this outermost package
	 * @return the meta-model name
	 */
	public String getMetaModelName();
	
	/**
	 * Returns the version of the model which is implemented by this outermost package
	 * @return the meta-model version
	 */
	public String getMetaModelVersion();



}
