package app.core;

/**
 * Stateless provider. create() always returns the single Holder instance.
 */
public final class ModuleProvider implements ValueProvider<ModuleValue> {

    public static ModuleProvider create() {
        return Holder.getInstance();
    }

    public static ModuleValue provideValue() {
        // Fails instead of returning null when ValueModule.provide() yields null.
        return ProvisionChecks.checkNotNull(ValueModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ModuleValue get() {
        return provideValue();
    }

    public static final class Holder {

        public static final ModuleProvider INSTANCE = new ModuleProvider();

        public static ModuleProvider getInstance() {
            return INSTANCE;
        }
    }
}
