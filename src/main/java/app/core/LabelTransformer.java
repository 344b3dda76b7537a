package app.core;

/**
 * Turns a toolbar item's label into the text its view carries (e.g. its spoken description).
 */
public interface LabelTransformer
{
    String transform(String label);
}
