package com.elredor.generalStore.model;

import vellavex.utilities.Pair;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Interface to extract diverse information about a meta-model.
 * 
 * 
 */
public interface IMetaModelInfo {

	/**
	 * Source revision marker.
	 */
	String REVISION = "$Rev: 96127 $";

	/**
	 * Returns a list of tuples. First entry of the tuple is the className and
	 * second entry the model URI of the package the class belongs to. All
	 * classes are returned that extend/inherit from the given class.
	 * 
	 * @param className
	 *            the name of the class
	 * @param metamodelURI
	 *            the model URI of the meta-model the class belongs to
	 * @return the list of subclasses
	 */
	List<Pair<String, String>> getSubClasses(final String className,
			final String metamodelURI);

	/**
	 * Returns a list of superclasses that the given class inherits from. It
	 * includes indirect inherited classes. If a class does not extend/inherit
	 * from another class the list is empty.
	 * 
	 * @param className
	 *            the name of the class
	 * @param metamodelURI
	 *            the model URI of the meta-model the class belongs to
	 * @return the list of superclasses
	 */
	List<Pair<String, String>> getSuperClasses(final String className,
			final String metamodelURI);

	/**
	 * Return a collection of fully qualified names of all available meta
	 * classes.
	 * 
	 * @return a collection of fully qualified names
	 */
	Set<String> getAllMetaClasses();

	/**
	 * Returns <code>true</code> if the leaf class or one of the super classes
	 * is equal to the given class name, <code>false</code> otherwise.
	 * 
	 * @param className
	 *            the name of the potential super class
	 * @param metamodelURI
	 *            the model URI of the meta-model the class belongs to
	 * @param leafClass
	 *            the name of the potential sub class
	 * @param leafClassMetamodelURI
	 *            the model URI of the meta-model the sub class belongs to
	 * @return true if it is a subclass of
	 */
	boolean isSubclassOf(final String className, final String metamodelURI,
			final String leafClass, final String leafClassMetamodelURI);

	/**
	 * Returns the relationship between the classes. The structure is a map with
	 * the fully qualified classname as key and a list of the direct sub-classes
	 * of the map key.
	 * 
	 * @return Map with classes that extend/inherit other classes.
	 */
	Map<String, List<String>> getDirectSubClasses();

	/**
	 * Returns the opposite relation name for a given relation name.
	 * 
	 * @param relationName
	 *            the name of the relation
	 * @return the opposite relation name
	 */
	String getOppositeRelationName(String relationName);

	/**
	 * Returns if the given relation is a multiple relation or not.
	 * 
	 * @param relationName
	 *            the name of the relation
	 * @return true if the relation is multiple
	 */
	boolean isRelationMultiple(String relationName);

	/**
	 * Returns if the given relation is ordered or not.
	 * 
	 * @param relationName
	 *            the name of the relation
	 * @return true if the relation is ordered
	 */

	boolean isRelationOrdered(String relationName);

}
