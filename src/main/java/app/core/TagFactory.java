/*
 * Wraps a string in a Tag, with null as the second constructor argument.
 */
package app.core;

public final class TagFactory {

    public static Tag fromString(String tag) {
        return new Tag(tag, null);
    }

}
