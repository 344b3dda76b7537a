/*
 * Int-backed value type for text alignment codes. The six named constants are plain ints 1 to 6,
 * set in the static initializer. Static helpers work on raw ints, and the instance methods
 * delegate to them using the stored value. of boxes a raw int into an instance, and Companion
 * forwards to the static getters.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TextAlignment {
	public static final int Left;

	public static final int Right;

	public static final int Center;

	public static final int Justify;

	public static final int Start;

	public static final int End;

	/**
	 * No range check is applied, so any int, including 0 or 7, can be stored.
	 */
	public final int value;

	public static final Companion Companion = new Companion(null);

	public static int constOf(int value) {
		return value;
	}

	/**
	 * The hash is the raw value itself, which keeps it consistent with equalsImpl.
	 */
	public static int hashCodeImpl(int value) {
		return value;
	}

	/**
	 * Only another TextAlignment with the same value matches, so an Integer 3 never equals an
	 * instance holding 3.
	 */
	public static boolean equalsImpl(int instance, Object obj) {
		if (!(obj instanceof TextAlignment)) {
			return false;
		}
		return instance == ((TextAlignment) obj).getValue();
	}

	public static final boolean equalsInt(int instance, int other) {
		return instance == other;
	}

	/**
	 * Checks the six constants in order, e.g. 3 gives "Center"; 0, 7 or a negative value gives
	 * "Invalid".
	 */
	public static String describe(int instance) {
		if (equalsInt(instance, Left)) {
			return "Left";
		}
		if (equalsInt(instance, Right)) {
			return "Right";
		}
		if (equalsInt(instance, Center)) {
			return "Center";
		}
		if (equalsInt(instance, Justify)) {
			return "Justify";
		}
		if (equalsInt(instance, Start)) {
			return "Start";
		}
		if (equalsInt(instance, End)) {
			return "End";
		}
		return "Invalid";
	}

	public TextAlignment(int value) {
		this.value = value;
	}

	public final int getValue() {
		return value;
	}

	/**
	 * Any int is accepted; toString on an out-of-range value reports "Invalid".
	 */
	public static final TextAlignment of(int v) {
		return new TextAlignment(v);
	}

	public static final int getLeft() {
		return Left;
	}

	public static final int getRight() {
		return Right;
	}

	public static final int getCenter() {
		return Center;
	}

	public static final int getJustify() {
		return Justify;
	}

	public static final int getStart() {
		return Start;
	}

	public static final int getEnd() {
		return End;
	}

	@Override
	public boolean equals(Object obj) {
		return equalsImpl(this.value, obj);
	}

	@Override
	public int hashCode() {
		return hashCodeImpl(this.value);
	}

	@Override
	public String toString() {
		return describe(this.value);
	}

	static {
		// The constants are plain ints 1 through 6; the named getters and describe both depend on
		// these assignments.
		int constOf = constOf(1);
		Left = constOf;
		int constOf2 = constOf(2);
		Right = constOf2;
		int constOf3 = constOf(3);
		Center = constOf3;
		Justify = constOf(4);
		Start = constOf(5);
		End = constOf(6);
	}

	public static final class Companion {
		public Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public final int getLeft() {
			return TextAlignment.getLeft();
		}

		public final int getRight() {
			return TextAlignment.getRight();
		}

		public final int getCenter() {
			return TextAlignment.getCenter();
		}

		public final int getJustify() {
			return TextAlignment.getJustify();
		}

		public final int getStart() {
			return TextAlignment.getStart();
		}

		public final int getEnd() {
			return TextAlignment.getEnd();
		}
	}
}
