package vellavex.modelbridge;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

public class ModelBridgeActivator extends Plugin {
	public static final String PLUGIN_ID = "vellavex.modelbridge";
	
	// The shared instance
	private static ModelBridgeActivator instance;

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Set only after super.start returns, so getDefault() stays null if startup throws.
		instance = this;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		// Cleared before super.stop, so callers already see null while shutdown runs.
		instance = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance.
	 *
	 * @return the shared instance
	 */
	public static ModelBridgeActivator getDefault() {
		return instance;
	}


}
