/*
 * A one-method factory that, given the MultiLoaderFactory, returns a loader for models M and data
 * D.
 */
package buildDataFetcherStub;

/** Makes a model loader from the registered ones. */
public interface LoaderFactory<M, D> {
    ModelLoader<M, D> createLoader(MultiLoaderFactory multiFactory);
}
