/*
 * Picks a model bridge for a metamodel. Framework bridge factories are added and removed at
 * runtime in a shared synchronized set. The create method fetches the metamodel's metadata service
 * through the activator's bundle context. It passes the request to a factory whose supported
 * metadata type matches that service, and releases the service on both the found and not-found
 * paths. When no factory matches, it logs an error and returns null.
 */
package vellavex.modelbridge;

import vellavex.log.Log;
import vellavex.mmregistry.IMetamodelIdentifier;
import vellavex.mmregistry.IMetamodelMetadata;
import vellavex.mmregistry.MetamodelMetadataServiceHelper;

import com.elredor.generalStore.model.IModelBridge;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.osgi.framework.BundleContext;

public class BridgeFactory implements IBridgeFactory{
	
	/**
	 * HashSet order is unspecified, so if several factories accept the same metadata type, it is
	 * not fixed which one create picks.
	 */
	private Set<IFrameworkBridgeFactory<?,?,?,?>> factories = Collections.synchronizedSet(new HashSet<IFrameworkBridgeFactory<?,?,?,?>>());
	

	/**
	 * Adds a {@link IFrameworkBridgeFactory} instance
	 * 
	 * @param factory added factory
	 */
	public void addFrameworkBridgeFactory(IFrameworkBridgeFactory factory) {
		factories.add(factory);
	}

	/**
	 * Removes a {@link IFrameworkBridgeFactory} instance
	 * 
	 * @param factory removed factory
	 */
	public void removeFrameworkBridgeFactory(IFrameworkBridgeFactory factory) {
		factories.remove(factory);
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public <T_MetaBaseType,T_Object,T_Attribute,T_Relation>
	IModelBridge<T_MetaBaseType,T_Object,T_Attribute,T_Relation> create(IMetamodelIdentifier modelIdentifier) {
		// Write access defaults to true.
		return create(modelIdentifier, true);
	}
	
	/** 
	 * {@inheritDoc}
	 */
	@Override
	public <T_MetaBaseType,T_Object,T_Attribute,T_Relation>
	IModelBridge<T_MetaBaseType,T_Object,T_Attribute,T_Relation> create(IMetamodelIdentifier modelIdentifier, boolean flagWriteAccess) {
		// Requires the activator to have started, because getDefault returns null before start and
		// after stop.
		BundleContext ctx = ModelBridgeActivator.getDefault().getBundle().getBundleContext();
		IMetamodelMetadata service = MetamodelMetadataServiceHelper.retrieveMetamodelMetadataService(ctx,modelIdentifier);
		for (IFrameworkBridgeFactory<?, ?, ?, ?> factory : factories) {
			// Class.isInstance is false for null, so a missing metadata service falls through to
			// the error path.
			if (factory.getSupportedMetadataType().isInstance(service)) {
				IModelBridge<?, ?, ?, ?> mb = factory.create(modelIdentifier, flagWriteAccess);
				// Releasing before the return keeps each retrieve paired with one release.
				MetamodelMetadataServiceHelper.releaseMetamodelMetadataService(ctx, modelIdentifier);
				return (IModelBridge<T_MetaBaseType, T_Object, T_Attribute, T_Relation>) mb;
			}
		}
		MetamodelMetadataServiceHelper.releaseMetamodelMetadataService(ctx, modelIdentifier);
		Log.errorMessageWithStacktrace(false, "Unable to provide access to the metamodel {0}. Common reason: some rule-models may have references to older meta-models.", modelIdentifier);
		return null;
	}

}
