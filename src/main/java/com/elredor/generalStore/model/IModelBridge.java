package com.elredor.generalStore.model;

import vellavex.mm.impl.m2m.rm3.core.IM2MModelElement;
import vellavex.mm.impl.m2m.rm3.core.IOutermostPackage;
import vellavex.mmregistry.IMetamodelIdentifier;
import vellavex.modelbridge.io.IMModelReader;
import vellavex.modelbridge.io.IModelWriter;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * Interface for model bridge implementations.
 */
public interface IModelBridge<T_MetaBaseType, T_Object, T_Attribute, T_Relation> {
	/**
	 * Transforms the passed model element object to a GOM-Object.
	 */
	public T_Object transform2GObject(T_MetaBaseType mdfMetaModelObject) throws GModelBridgeException;

	/**
	 * Transforms the passed GOM-Object to a model element object.
	 */
	public T_MetaBaseType transform2Object(T_Object gomObject) throws GModelBridgeException;

	/**
	 * Overloads of the two transforms above that also take a progress monitor.
	 */
	public T_Object transform2GObject(T_MetaBaseType mdfMetaModelObject, IProgressMonitor monitor) throws GModelBridgeException;

	public T_MetaBaseType transform2Object(T_Object gomObject, IProgressMonitor monitor) throws GModelBridgeException;

	public String getMetaModelDefinition();

	public List getAllUMLClasses();

	public String getMetamodelPrefix();

	/**
	 * Resolves a class from its local name. The second form also takes a metamodel URI.
	 */
	public Class getClassFromLocalName(String local);

	public Class getClassFromLocalName(String local, String metamodeluri);

	/**
	 * Lookups by the two ids that IM2MModelElement exposes: the XMI id and the UUID.
	 */
	public IM2MModelElement getModelElementByXMIID(String xmi);

	public IM2MModelElement getModelElementByUUID(String uuid);

	public String getUMLFullyQualifiedName(IM2MModelElement me);

	/**
	 * Returns the outermost package, which creates elements and looks up meta objects for this
	 * bridge's metamodel.
	 */
	public IOutermostPackage getModelFactory();

	/**
	 * Checks if an UML element in GOM is a composite relation based on the UML _model, specially if it is defined to be a oldComposite relation.
	 */
	public boolean isComposite(String umlElementInGOM);

	/**
	 * Checks if an UML element in GOM is the opposite of a composite relation based on the UML _model, specially if it is defined to be a oldComposite relation.
	 */
	public boolean isOppositeComposite(String umlElementInGOM);

	/**
	 * Variant of transform2GObject with a loadModel switch.
	 */
	public T_Object transform2GObject(T_MetaBaseType mdfModelElementObject, boolean loadModel) throws GModelBridgeException;

	/**
	 * Iterates all inner model elements that are covered by the MDF model and generates GOM objects that mirror the model attributes.
	 */
	public IStatus createMDFAttributes(T_Object rootModelElementObject, T_MetaBaseType mdfModelElementObject, String elementName, boolean callContext, boolean attachBO);

	/**
	 * Builds a GOM model that holds only the root object and throws GModelBridgeException on
	 * failure.
	 */
	public T_Object createDefaultModelJustWithRoot() throws GModelBridgeException;

	/**
	 * Returns a list with mdfOM-objects, which build the navigable context of the passed mdfOM-object.
	 */
	public List getElementContents(final IM2MModelElement mdfModelObject) throws GModelBridgeException;

	/**
	 * Class-hierarchy and relation queries for this bridge's metamodel.
	 */
	public IMetaModelInfo getMetamodelInfo();

	/**
	 * This method allows to limit or unlimited the number of transformation errors that are displayed during the transformation between EMF/MDF and GOM.
	 * 
	 * @param flag
	 *            <code>true</code> to limit the logged error messages, <code>false</code> to log all errors
	 */
	public void setLimitErrors(boolean flag);

	/**
	 * Name access takes a plain Object rather than T_MetaBaseType, so any model-side object can be
	 * passed.
	 */
	public String getNameOfElement(Object mdfOMObject);

	public void setNameOfElement(Object mdfOMObject, String newName);

	public boolean isVolatileAttribute(String mdfAttributeGlobalClassName);

	public List getAllEnumerations();

	public String expandName(String name);

	/**
	 * Trys to find an instance of a class specified through its name. This method is used for instantiating enumeration literals. Do not use it to getBusinessObject normal
	 * classes.
	 * 
	 * @param className
	 *            The name of the instance to get. This string has to be in the form <namespace>.<class name>, e.g.: MDDAsDep1.Admiral
	 * @return If a satisfying instance could be found then this is returned. Otherwise null is returned.
	 */
	public T_MetaBaseType createMDFObjectByName(final String className) throws GModelBridgeException;

	/**
	 * Returns the classes allowed as targets of the named relation on the given container object.
	 * Throws GModelBridgeException on failure.
	 */
	public ArrayList getAllPossibleTargetClasses(final Object aContainerObject, final String aRelationName) throws GModelBridgeException;

	public List getAllOfType(String name);

	/**
	 * Second IOutermostPackage exposed by the bridge, next to getModelFactory.
	 */
	public IOutermostPackage getGenericExtend();

	public IMetamodelIdentifier getMetamodelIdentifier();

	/**
	 * Creates a model element instance of type. The specific type can be any class from inside the meta model including the outermost package itself. Do not use it to
	 * getBusinessObject enumeration literals.
	 * 
	 * @param type
	 *            the fully qualified name of the type to instantiate.
	 * @param alt
	 *            an alternative type to provide.
	 * @return If a satisfying instance could be found then this is returned. Otherwise null is returned.
	 */
	public Object createKindMDFObject(final String type, final String alt);

	/**
	 * File reading and writing for this metamodel go through these two.
	 */
	public IMModelReader getModelReader();

	public IModelWriter getModelWriter();
	
}
