package vellavex.mmregistry;

import org.osgi.framework.BundleContext;
import org.osgi.framework.InvalidSyntaxException;
import org.osgi.framework.ServiceReference;

public class MetamodelMetadataServiceHelper {

	/**
	 * Service property holding the name of the metamodel.
	 */
	public static final String METAMODEL_NAME = "metamodelName";

	/**
	 * Service property holding the version of the metamodel.
	 */
	public static final String METAMODEL_VERSION = "metamodelVersion";

	/**
	 * Returns the metadata service of the identified metamodel, or null if none is registered.
	 */
	public static IMetamodelMetadata retrieveMetamodelMetadataService(BundleContext context, IMetamodelIdentifier modelIdentifier) {
		ServiceReference<IMetamodelMetadata> serviceRef = findServiceReference(context, modelIdentifier);
		return serviceRef == null ? null : context.getService(serviceRef);
	}

	/**
	 * Releases the metadata service of the identified metamodel.
	 */
	public static void releaseMetamodelMetadataService(BundleContext context, IMetamodelIdentifier modelIdentifier) {
		ServiceReference<IMetamodelMetadata> serviceRef = findServiceReference(context, modelIdentifier);
		if (serviceRef != null) {
			context.ungetService(serviceRef);
		}
	}

	private static ServiceReference<IMetamodelMetadata> findServiceReference(BundleContext context, IMetamodelIdentifier modelIdentifier) {
		try {
			for (ServiceReference<IMetamodelMetadata> serviceRef : context.getServiceReferences(IMetamodelMetadata.class, null)) {
				if (modelIdentifier.getName().equals(serviceRef.getProperty(METAMODEL_NAME))
						&& modelIdentifier.getVersion().equals(serviceRef.getProperty(METAMODEL_VERSION))) {
					return serviceRef;
				}
			}
		} catch (InvalidSyntaxException e) {
			// no filter is passed
		}
		return null;
	}
}
