package app.core;

import androidx.compose.runtime.Composer;

/**
 * A factory for creating new instances of {@link Processor}.
 */
public interface ProcessorFactory {

  /**
   * Creates a new {@link Processor} instance.
   *
   * @param input The {@link Input} instance for the new processor to use.
   * @return A new {@link Processor} instance.
   */
  Processor create(Input input, Composer composers, int numberOfComposers);
}
