package app.core;

/**
 * Creates GIF (emoji) markers; the animations themselves come from GifImage and GifRenderer.
 */
public class GifCreator
{
}
