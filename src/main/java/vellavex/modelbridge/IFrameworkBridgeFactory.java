package vellavex.modelbridge;

import vellavex.mmregistry.IMetamodelIdentifier;

import com.elredor.generalStore.model.IModelBridge;

/**
 * BridgeFactory selects a factory by calling isInstance on the metadata service with
 * getSupportedMetadataType(). A supertype returned there therefore also matches services of its
 * subtypes.
 */
public interface IFrameworkBridgeFactory<T_MetaBaseType,T_Object,T_Attribute,T_Relation> {

	/** 
	 * Returns the matching IModelBridge service for the passed IMetamodelIdentifier service.
	 * 
	 * @param modelIdentifier  IMetamodelIdentifier service which identifies the model, for which a bridge should be provided.
	 * @return	Returns the suitable IModelBridge service for the passed IMetamodelIdentifier service.
	 */
	public abstract IModelBridge<T_MetaBaseType,T_Object,T_Attribute,T_Relation> create(IMetamodelIdentifier modelIdentifier);
	

	/** 
	 * Returns the matching IModelBridge service for the passed IMetamodelIdentifier service,
	 * created with the given flag.
	 */
	public abstract IModelBridge<T_MetaBaseType, T_Object, T_Attribute, T_Relation> create(IMetamodelIdentifier modelIdentifier, boolean flagWriteAccess);
	
	/**
	 * Returns the metadata type that is supported by this framework bridge factory.
	 *  
	 * @return		Returns the supported metadata type.
	 */
	public Class<?> getSupportedMetadataType();

}
