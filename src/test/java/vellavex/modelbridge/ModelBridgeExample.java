/*
 * Starts an embedded OSGi framework holding the host's bundles and the plug-in. It registers a
 * metamodel's metadata service and a framework bridge factory, as a using bundle would, then asks
 * BridgeFactoryHelper for bridges and prints them. ModelBridgeHostTest reuses launch,
 * registerMetamodel and stop. launch must come first, because the other two need its framework or
 * context.
 */
package vellavex.modelbridge;

import vellavex.mmregistry.IMetamodelIdentifier;
import vellavex.mmregistry.IMetamodelMetadata;
import vellavex.mmregistry.MetamodelMetadataServiceHelper;

import com.elredor.generalStore.model.IModelBridge;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.ServiceRegistration;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;

/**
 * Starts the plug-in in an embedded Equinox with the bundles of its host, and asks it for
 * model bridges as a using bundle would. Run from the project's root after test-compile.
 */
public class ModelBridgeExample {

	public static void main(String[] args) throws Exception {
		Framework framework = launch();
		BundleContext context = framework.getBundleContext();
		IMetamodelIdentifier uml = new Identifier("UML", "2.5");
		registerMetamodel(context, uml);
		System.out.println("createBridge(" + uml + "): " + BridgeFactoryHelper.createBridge(context, uml));
		System.out.println("createBridge(" + uml + ", false): " + BridgeFactoryHelper.createBridge(context, uml, false));
		IMetamodelIdentifier unknown = new Identifier("SysML", "1.6");
		// SysML has no metadata service registered, so no bridge is expected (ModelBridgeHostTest
		// expects null here).
		System.out.println("createBridge(" + unknown + "): " + BridgeFactoryHelper.createBridge(context, unknown));
		stop(framework);
	}

	/**
	 * Starts Equinox, storage under target/, then every bundle of target/bundles and the plug-in
	 * from target/classes. The plug-in and the caller share the project's classes.
	 */
	public static Framework launch() throws Exception {
		Map<String, String> config = new HashMap<>();
		config.put(Constants.FRAMEWORK_STORAGE, new File("target/osgi-storage").getAbsolutePath());
		// The storage is wiped on the framework's first init, so bundles installed by an earlier
		// run do not linger.
		config.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
		// These packages are loaded from the parent loader rather than from bundles. The plug-in
		// and this launcher therefore share one copy of IModelBridge, BridgeFactoryHelper and the
		// activator; otherwise casts and static state would diverge.
		config.put(Constants.FRAMEWORK_BOOTDELEGATION, "almeRel,com.elredor.*,vellavex.*");
		// Makes the framework's own class loader the parent, which is where the project classes on
		// the launching class path are found.
		config.put(Constants.FRAMEWORK_BUNDLE_PARENT, Constants.FRAMEWORK_BUNDLE_PARENT_FRAMEWORK);
		// Takes the first FrameworkFactory found through ServiceLoader and fails if none is on the
		// class path.
		Framework framework = ServiceLoader.load(FrameworkFactory.class).iterator().next().newFramework(config);
		framework.start();
		BundleContext context = framework.getBundleContext();
		List<Bundle> bundles = new ArrayList<>();
		for (File jar : new File("target/bundles").listFiles()) {
			bundles.add(context.installBundle(jar.toURI().toString()));
		}
		// A reference: URL installs the directory in place, so the freshly compiled target/classes
		// are used without copying.
		bundles.add(context.installBundle("reference:" + new File("target/classes").toURI()));
		// Every bundle is installed before any is started, so imports can resolve whatever order
		// listFiles returned them in.
		for (Bundle bundle : bundles) {
			bundle.start();
		}
		return framework;
	}

	public static void stop(Framework framework) throws Exception {
		framework.stop();
		// Waits at most 10 seconds for the stop to finish.
		framework.waitForStop(10000);
	}

	/**
	 * Registers, as a using bundle does, the metadata service of the metamodel and a framework
	 * bridge factory for that metadata, whose bridges tell their write flag.
	 * 
	 * @return Returns the registration of the framework bridge factory.
	 */
	public static ServiceRegistration<?> registerMetamodel(BundleContext context, IMetamodelIdentifier modelIdentifier) {
		Hashtable<String, Object> properties = new Hashtable<>();
		properties.put(MetamodelMetadataServiceHelper.METAMODEL_NAME, modelIdentifier.getName());
		properties.put(MetamodelMetadataServiceHelper.METAMODEL_VERSION, modelIdentifier.getVersion());
		// MetamodelMetadataServiceHelper finds this service by equals on the name and version
		// properties. Its registration is not kept, so it lasts until the framework stops.
		context.registerService(IMetamodelMetadata.class, new ExampleMetadata(), properties);
		// Registered without properties; getSupportedMetadataType names ExampleMetadata, the class
		// of the metadata object registered just above.
		return context.registerService(IFrameworkBridgeFactory.class, new IFrameworkBridgeFactory<Object, Object, Object, Object>() {

			@Override
			public IModelBridge<Object, Object, Object, Object> create(IMetamodelIdentifier identifier) {
				// The one-argument form defaults write access to true.
				return create(identifier, true);
			}

			@SuppressWarnings("unchecked")
			@Override
			public IModelBridge<Object, Object, Object, Object> create(IMetamodelIdentifier identifier, boolean flagWriteAccess) {
				String text = "model bridge for " + identifier + ", write access " + flagWriteAccess;
				return (IModelBridge<Object, Object, Object, Object>) Proxy.newProxyInstance(IModelBridge.class.getClassLoader(),
						new Class<?>[] { IModelBridge.class }, (proxy, method, args) -> {
							// Only these two methods are answered. Any other call, including
							// equals and hashCode, which a proxy also routes here, throws
							// UnsupportedOperationException.
							switch (method.getName()) {
							case "getMetamodelIdentifier":
								return identifier;
							case "toString":
								return text;
							default:
								throw new UnsupportedOperationException(method.getName());
							}
						});
			}

			@Override
			public Class<?> getSupportedMetadataType() {
				return ExampleMetadata.class;
			}
		}, null);
	}

	static class ExampleMetadata implements IMetamodelMetadata {
	}

	/**
	 * Has no equals, so the helper matches metamodels by the name and version strings, not by this
	 * object.
	 */
	public static class Identifier implements IMetamodelIdentifier {
		private final String name;
		private final String version;

		public Identifier(String name, String version) {
			this.name = name;
			this.version = version;
		}

		@Override
		public String getName() {
			return name;
		}

		@Override
		public String getVersion() {
			return version;
		}

		@Override
		public String toString() {
			// Yields text such as "UML 2.5", which is what the bridge's toString embeds.
			return name + " " + version;
		}
	}
}
