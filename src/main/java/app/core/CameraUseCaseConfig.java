package app.core;

public interface CameraUseCaseConfig extends CameraConfig {
    Options.Option<UseCaseConfigFactory> useCaseConfigFactory = Options.Option.create("camerax.core.camera.useCaseConfigFactory", UseCaseConfigFactory.class);
    Options.Option<CompatibilityId> compatibilityId = Options.Option.create("camerax.core.camera.compatibilityId", CompatibilityId.class);
    Options.Option<Integer> useCaseCombinationRequiredRule = Options.Option.create("camerax.core.camera.useCaseCombinationRequiredRule", Integer.class);
    Options.Option<SessionProcessor> sessionProcessor = Options.Option.create("camerax.core.camera.SessionProcessor", SessionProcessor.class);
    Options.Option<Boolean> isZslDisabled = Options.Option.create("camerax.core.camera.isZslDisabled", Boolean.class);

    CompatibilityId getCompatibilityId();

    UseCaseConfigFactory getUseCaseConfigFactory();

    int getUseCaseCombinationRule();

    SessionProcessor withSessionProcessor(SessionProcessor sessionProcessor);
}
