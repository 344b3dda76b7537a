package app.core;

/**
 * Layout resource id.
 */
public final class LayoutIds {
  public static final int layoutId = 2131558400;

}
