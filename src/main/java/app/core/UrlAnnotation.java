/*
 * A value type wrapping a non-null URL string. Equality, hash code and string form all come from
 * that single field.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class UrlAnnotation {

    public final String url;

    public UrlAnnotation(String url) {
        // Rejecting null here lets hashCode call url.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UrlAnnotation)) {
            return false;
        }

        if (!Intrinsics.areEqual(url, ((UrlAnnotation) object).url)) {
            return false;
        }
        return true;
    }

    public final String getUrl() {
        return url;
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return "UrlAnnotation(url=" + url + ')';
    }
}
