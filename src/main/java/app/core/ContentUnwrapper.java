/*
 * Pulls the Content out of a Wrapper, but only for WrapperImpl.
 */
package app.core;

public final class ContentUnwrapper {
    public static Content unwrap(Wrapper wrapper) {
        if (wrapper instanceof WrapperImpl) return ((WrapperImpl) wrapper).getContent();

        return null;
    }
}
