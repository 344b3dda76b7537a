/*
 * Declares the typed options a camera configuration can hold, each keyed by a string name and a
 * value class, along with the accessors implementations resolve from them. Because it extends
 * ReadableConfig, callers can read any of these options by key or through the typed getters.
 */
package app.core;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.Identifier;
import androidx.camera.core.impl.ReadableConfig;
import androidx.camera.core.impl.SessionProcessor;
import androidx.camera.core.impl.UseCaseConfigFactory;

public interface CameraUseCaseConfig extends ReadableConfig {
    /**
     * Each Option pairs a string id with the class of its value, so a lookup through
     * ReadableConfig gives back a value of that type.
     */
    Config.Option<UseCaseConfigFactory> useCaseConfigFactory = Config.Option.create("camerax.core.camera.useCaseConfigFactory", UseCaseConfigFactory.class);
    Config.Option<Identifier> compatibilityId = Config.Option.create("camerax.core.camera.compatibilityId", Identifier.class);
    /**
     * The rule is stored boxed as an Integer option but read back as an int through
     * getUseCaseCombinationRule.
     */
    Config.Option<Integer> useCaseCombinationRequiredRule = Config.Option.create("camerax.core.camera.useCaseCombinationRequiredRule", Integer.class);
    Config.Option<SessionProcessor> sessionProcessor = Config.Option.create("camerax.core.camera.SessionProcessor", SessionProcessor.class);
    Config.Option<Boolean> isZslDisabled = Config.Option.create("camerax.core.camera.isZslDisabled", Boolean.class);

    Identifier getCompatibilityId();

    UseCaseConfigFactory getUseCaseConfigFactory();

    int getUseCaseCombinationRule();

    SessionProcessor withSessionProcessor(SessionProcessor sessionProcessor);
}
