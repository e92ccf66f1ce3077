/*
 * Static helpers that get the IBridgeFactory OSGi service from a bundle context, ask it for a
 * bridge and hand the service back. The createBridge method runs retrieve, create and release in
 * that order, so the factory service is held only for a single create call.
 */
package vellavex.modelbridge;

import vellavex.log.Log;
import vellavex.mmregistry.IMetamodelIdentifier;

import com.elredor.generalStore.model.IModelBridge;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

public class BridgeFactoryHelper {

	public static IBridgeFactory retrieveBridgeFactory(BundleContext context) {
		IBridgeFactory factory = context.getService(context.getServiceReference(IBridgeFactory.class));
		// getService yields null when the referenced service is no longer registered.
		if (factory == null) {
			Log.errorMessage("Unable to retrieve bridge factory service");
			return null;
		}
		return factory;
	}
	
	public static void releaseBridgeFactory(BundleContext context) {
		// Looks the reference up again rather than keeping the one from retrieve, and skips
		// ungetService when none is registered.
		ServiceReference serviceRef = context.getServiceReference(IBridgeFactory.class );
		if (serviceRef != null) {
			context.ungetService(serviceRef);
		}
	}

	public static <T_MetaBaseType,T_Object,T_Attribute,T_Relation> IModelBridge<T_MetaBaseType,T_Object,T_Attribute,T_Relation>
	createBridge(BundleContext context, IMetamodelIdentifier model) {
		// Write access defaults to true, as in BridgeFactory.
		return createBridge(context, model, true);
	}
	
	public static <T_MetaBaseType,T_Object,T_Attribute,T_Relation> IModelBridge<T_MetaBaseType,T_Object,T_Attribute,T_Relation>
	createBridge(BundleContext context, IMetamodelIdentifier model, boolean flagWriteAccess) {
		IBridgeFactory factory = retrieveBridgeFactory(context);
		IModelBridge<T_MetaBaseType,T_Object,T_Attribute,T_Relation> bridge = factory.create(model, flagWriteAccess);
		releaseBridgeFactory(context);
		return bridge;
	}

}
