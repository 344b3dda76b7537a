package app.core;

// Loader that hands the model back unchanged as its own data.
public class IdentityModelLoader<Model> implements SourceLoader<Model, Model> {
    public static final IdentityModelLoader<?> INSTANCE = new IdentityModelLoader<>();

    @Deprecated()
    public IdentityModelLoader() {}

    public static <T> IdentityModelLoader<T> getInstance() {
        return (IdentityModelLoader<T>) INSTANCE;
    }

    public boolean handles(Model model) {
        return true;
    }

    public SourceLoader.LoadRequest<Model> buildLoadData(Model model, int width, int height, LoadOptions options) {
        return new SourceLoader.LoadRequest<>(new ObjectSignature(model), new ModelDataFetcher<>(model));
    }

    /**
     * Fetches the given model as data.
     *
     * @param <Model> The type of the model.
     */
    public static class ModelDataFetcher<Model> implements TaskHandle<Model> {
        public final Model model;

        public ModelDataFetcher(Model model) {
            this.model = model;
        }

        public void execute(Executor2 priority, ResultCallback<? super Model> callback) {
            callback.onSuccess(model);
        }

        public void start() {}

        public void cancel() {}

        public Class<Model> getType() {
            return (Class<Model>) model.getClass();
        }

        @Override
        public Scheduler getScheduler() {
            return Scheduler.LOCAL;
        }
    }

    public static class Factory<Model> implements SourceLoaderFactory<Model, Model> {
        public static final Factory<?> INSTANCE = new Factory<>();

        @Deprecated()
        public Factory() {}

        public static <T> Factory<T> getInstance() {
            return (Factory<T>) INSTANCE;
        }

        public SourceLoader<Model, Model> build(LoaderRegistry multiFactory) {
            return IdentityModelLoader.getInstance();
        }
    }
}
