/*
 * Declares one operation that loads a URL string into a UrlResult.
 */
package app.core;

public interface UrlLoader {
    UrlResult load(String url);
}
