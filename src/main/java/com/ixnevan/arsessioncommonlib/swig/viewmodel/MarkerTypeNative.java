/*
 * Enumerates marker types with explicit integer codes that match their declaration order, and maps
 * codes back to constants through fromValue.
 */
package com.ixnevan.arsessioncommonlib.swig.viewmodel;

/**
 * The possible marker types
 */
public enum MarkerTypeNative {
	Arrow(0),
	FreeHand(1),
	FadingArrow(2),
	FadingFreeHand(3),
	Emoji(4),
	Text(5),
	Object3D(6);

	public final int getValue() { return value; }

	private MarkerTypeNative(int value) {
		this.value = value;
		// Each constructor overwrites Counter, so after class initialization it holds the last
		// declared code plus one, here 7.
		Counter.setValue(value + 1);
	}
	
	/**
	 * The fast path indexes the constants array when the code equals its position, e.g. 4 returns
	 * Emoji; otherwise it scans all constants and throws for unknown codes such as 7 or -1.
	 */
	public static MarkerTypeNative fromValue(int value) {
		MarkerTypeNative[] enumValues = MarkerTypeNative.class.getEnumConstants();
		if (value < enumValues.length && value >= 0 && enumValues[value].value == value)
			return enumValues[value];
		for(MarkerTypeNative enumValue : enumValues)
			if(enumValue.value == value)
			    return enumValue;
		throw new IllegalArgumentException("No enum " + MarkerTypeNative.class + " with value " + value);
	}

	public static class Counter {
		public static int value;

		public static void setValue(int value) {
			Counter.value = value;
		}
	}

	public final int value;

	public static MarkerTypeNative[] getAllMarkers() {
		return new MarkerTypeNative[]{Arrow, FreeHand, FadingArrow, FadingFreeHand, Emoji, Text, Object3D};
	}
};
