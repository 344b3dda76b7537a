/*
 * Reports a layout's width, height and style options; Callback declares no members.
 */
package app.core;

public interface LayoutInfo {

	public interface Callback {
	}

	int getHeight();

	Options getStyle();

	int getWidth();
}
