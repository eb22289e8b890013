package buildDataFetcherStub;

/** Builds the model loader registered for a model and data class. */
public interface MultiLoaderFactory {
    <M, D> ModelLoader<M, D> build(Class<M> modelClass, Class<D> dataClass);
}
