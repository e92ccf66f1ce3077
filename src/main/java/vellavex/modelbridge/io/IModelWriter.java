package vellavex.modelbridge.io;

/**
 * Writes the models of a model bridge.
 */
public interface IModelWriter {

}
