/*
 * Launches the plug-in through ModelBridgeExample and checks it end to end. It checks the
 * activator's bundle and bridges created with both write flags. It also expects null for an
 * unknown metamodel or once the factory is unregistered, and a cleared activator default after
 * stop.
 */
package vellavex.modelbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import vellavex.mmregistry.IMetamodelIdentifier;

import com.elredor.generalStore.model.IModelBridge;

import org.junit.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;
import org.osgi.framework.launch.Framework;

public class ModelBridgeHostTest {

	@Test
	public void testPluginHandsOutBridgesWhileRunning() throws Exception {
		Framework framework = ModelBridgeExample.launch();
		try {
			BundleContext context = framework.getBundleContext();
			// Reaching the activator through its static getDefault works only because boot
			// delegation shares that class with the framework.
			assertEquals(ModelBridgeActivator.PLUGIN_ID, ModelBridgeActivator.getDefault().getBundle().getSymbolicName());
			// held, so that the one component instance sees the unbind below
			assertNotNull(context.getService(context.getServiceReference(IBridgeFactory.class)));

			IMetamodelIdentifier uml = new ModelBridgeExample.Identifier("UML", "2.5");
			ServiceRegistration<?> frameworkFactory = ModelBridgeExample.registerMetamodel(context, uml);
			IModelBridge<?, ?, ?, ?> bridge = BridgeFactoryHelper.createBridge(context, uml);
			// The bridge must return the very identifier object it was created for.
			assertSame(uml, bridge.getMetamodelIdentifier());
			assertEquals("model bridge for UML 2.5, write access true", bridge.toString());
			assertEquals("model bridge for UML 2.5, write access false", BridgeFactoryHelper.createBridge(context, uml, false).toString());
			assertNull(BridgeFactoryHelper.createBridge(context, new ModelBridgeExample.Identifier("SysML", "1.6")));

			frameworkFactory.unregister();
			// Once the framework factory is unregistered, the same metamodel yields no bridge.
			assertNull(BridgeFactoryHelper.createBridge(context, uml));
		} finally {
			// Stops the framework even when an assertion fails, so the next launch does not find
			// it still running.
			ModelBridgeExample.stop(framework);
		}
		// After stop, the activator must have cleared its static default.
		assertNull(ModelBridgeActivator.getDefault());
	}
}
