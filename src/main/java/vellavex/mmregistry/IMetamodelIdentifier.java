package vellavex.mmregistry;

/**
 * Identifies a metamodel by its name and version.
 */
public interface IMetamodelIdentifier {

	/**
	 * Returns the name of the metamodel.
	 */
	public String getName();

	/**
	 * Returns the version of the metamodel.
	 */
	public String getVersion();

}
