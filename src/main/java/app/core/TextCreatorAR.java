package app.core;

/**
 * Creates the texts of the AR scene (as TextCreator does).
 */
public class TextCreatorAR extends TextCreator
{
}
