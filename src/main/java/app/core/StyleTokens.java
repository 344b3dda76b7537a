/*
 * Holds shared fonts and text options as static constants, filled once by the static initializer
 * when the class loads. Both fonts come from Resolver's default, and the three styles from
 * Options' headline, body and label factories.
 */
package app.core;

public final class StyleTokens {
  public static final StyleTokens INSTANCE = new StyleTokens();

  public static final TextFont titleFont;

  public static final TextFont bodyFont;

  /**
   * Has no getter, so callers read the field directly.
   */
  public static final Options headlineStyle;

  public static final Options bodyStyle;

  public static final Options labelStyle;

  public final TextFont getTitleFont() {
    return titleFont;
  }

  public final TextFont getBodyFont() {
    return bodyFont;
  }

  public final Options getBodyStyle() {
    return bodyStyle;
  }

  public final Options getLabelStyle() {
    return labelStyle;
  }

  static {
    Resolver.Companion fonts = Resolver.Companion;
    titleFont = fonts.getDefault();
    bodyFont = fonts.getDefault();
    Options.Companion options = Options.Companion;
    headlineStyle = options.headline();
    bodyStyle = options.body();
    labelStyle = options.label();
  }
}
