/*
 * Glide model loader that passes each model straight through as its own data. handles accepts
 * every model, and buildLoadData keys the load by an ObjectKey of the model and wraps the model in
 * a fetcher that delivers it at once with a LOCAL source. Factory builds nothing new and returns
 * the shared loader singleton.
 */
package app.core;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

// Loader that hands the model back unchanged as its own data.
public class IdentityModelLoader<Model> implements ModelLoader<Model, Model> {
    /**
     * One instance serves every model type, because the loader keeps no per-type state.
     */
    public static final IdentityModelLoader<?> INSTANCE = new IdentityModelLoader<>();

    @Deprecated()
    public IdentityModelLoader() {}

    public static <T> IdentityModelLoader<T> getInstance() {
        return (IdentityModelLoader<T>) INSTANCE;
    }

    public boolean handles(Model model) {
        return true;
    }

    public ModelLoader.LoadData<Model> buildLoadData(Model model, int width, int height, Options options) {
        // Caching through ObjectKey depends on the model's own equals and hashCode.
        return new ModelLoader.LoadData<>(new ObjectKey(model), new ModelDataFetcher<>(model));
    }

    /**
     * Fetches the given model as data.
     *
     * @param <Model> The type of the model.
     */
    public static class ModelDataFetcher<Model> implements DataFetcher<Model> {
        public final Model model;

        public ModelDataFetcher(Model model) {
            this.model = model;
        }

        public void loadData(Priority priority, DataCallback<? super Model> callback) {
            // Delivers synchronously on the calling thread and never reports a failure.
            callback.onDataReady(model);
        }

        /**
         * No resources are held and no work is in flight, so cleanup and cancel have nothing to
         * do.
         */
        public void cleanup() {}

        public void cancel() {}

        public Class<Model> getDataClass() {
            // Takes the runtime class of the model, so a null model throws here.
            return (Class<Model>) model.getClass();
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }

    public static class Factory<Model> implements ModelLoaderFactory<Model, Model> {
        public static final Factory<?> INSTANCE = new Factory<>();

        @Deprecated()
        public Factory() {}

        public static <T> Factory<T> getInstance() {
            return (Factory<T>) INSTANCE;
        }

        public ModelLoader<Model, Model> build(MultiModelLoaderFactory multiFactory) {
            // Hands back the same shared loader on every build.
            return IdentityModelLoader.getInstance();
        }

        public void teardown() {}
    }
}
