package app.core;

/**
 * Creates the GIF markers of the AR scene (as GifCreator does).
 */
public class GifCreatorAR extends GifCreator
{
}
