package vellavex.mmregistry;

/**
 * The metadata service of a metamodel, registered with the properties
 * {@link MetamodelMetadataServiceHelper#METAMODEL_NAME} and {@link MetamodelMetadataServiceHelper#METAMODEL_VERSION}.
 */
public interface IMetamodelMetadata {

}
