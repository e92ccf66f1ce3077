/*
 * Reads a model file into its root model element, letting any failure escape as Exception.
 */
package vellavex.modelbridge.io;

import vellavex.mm.impl.m2m.rm3.core.IM2MModelElement;

import java.io.File;

public interface IMModelReader {

	static final String REVISION = "$Rev: $";

	public abstract IM2MModelElement read(final File file) throws Exception;

}
