package vellavex.modelbridge;

import vellavex.mmregistry.IMetamodelIdentifier;

import com.elredor.generalStore.model.IModelBridge;

/**
 * Picks a bridge for a metamodel. The type parameters of the result come from the caller and are
 * not checked. BridgeFactory returns null when nothing supports the metamodel.
 */
public interface IBridgeFactory {

	/** 
	 * Returns the suitable IModelBridge service for the passed IMetamodelIdentifier service.
	 * 
	 * @param modelIdentifier  IMetamodelIdentifier service which identifies the model, for which a bridge should be found.
	 * @return	Returns the suitable IModelBridge service for the passed IMetamodelIdentifier service.
	 */
	public abstract <T_MetaBaseType,T_Object,T_Attribute,T_Relation> 
	IModelBridge<T_MetaBaseType,T_Object,T_Attribute,T_Relation> create(IMetamodelIdentifier modelIdentifier);

	/** 
	 * Returns the suitable IModelBridge service for the passed IMetamodelIdentifier service,
	 * passing the given flag on to the framework bridge factory.
	 */
	public abstract <T_MetaBaseType, T_Object, T_Attribute, T_Relation> 
	IModelBridge<T_MetaBaseType, T_Object, T_Attribute, T_Relation> create(IMetamodelIdentifier modelIdentifier, boolean flagWriteAccess);

}
