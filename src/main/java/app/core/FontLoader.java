/*
 * Entry points for loading typefaces from a font provider. requestFont wraps the caller's callback
 * in a HandlerFontCallback bound to the given Handler. It then either fetches synchronously with a
 * timeout or starts an asynchronous request, both through FontRequestRunner. fetchFontFamily
 * queries the provider for a family's font list, and fetchFonts builds a Typeface from such a
 * list. FontFamilyResult and FontInfo are immutable holders for those query results.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Handler;

public class FontLoader {

    public static class FontCallback {
        public void onTypefaceRequestFailed(int i) {
            throw null;
        }

        public void onTypefaceRetrieved(Typeface typeface) {
            throw null;
        }
    }

    public static class FontFamilyResult {
        public final int statusCode;
        public final FontInfo[] fonts;

        @Deprecated
        public FontFamilyResult(int statusCode, FontInfo[] fonts) {
            this.statusCode = statusCode;
            this.fonts = fonts;
        }

        public static FontFamilyResult create(int statusCode, FontInfo[] fonts) {
            return new FontFamilyResult(statusCode, fonts);
        }

        public FontInfo[] getFonts() {
            return this.fonts;
        }

        public int getStatusCode() {
            return this.statusCode;
        }
    }

    /**
     * One font entry from a provider query: its content Uri, its index within a font collection
     * file, its weight, an italic flag and a per-font result code. The Uri is passed through
     * ValueChecks.notNull on construction.
     */
    public static class FontInfo {
        public final Uri uri;
        public final int ttcIndex;
        public final int weight;
        public final boolean italic;
        public final int resultCode;

        @Deprecated
        public FontInfo(Uri uri, int i, int weight, boolean italic, int resultCode) {
            this.uri = ValueChecks.notNull(uri);
            this.ttcIndex = i;
            this.weight = weight;
            this.italic = italic;
            this.resultCode = resultCode;
        }

        public static FontInfo create(Uri uri, int i, int i2, boolean z, int i3) {
            return new FontInfo(uri, i, i2, z, i3);
        }

        public int getResultCode() {
            return this.resultCode;
        }

        public int getTtcIndex() {
            return this.ttcIndex;
        }

        public Uri getUri() {
            return this.uri;
        }

        public int getWeight() {
            return this.weight;
        }

        public boolean isItalic() {
            return this.italic;
        }
    }

    public static Typeface requestFont(Context context, FontRequestSpec request, int style, boolean isBlockingFetch, int timeout, Handler handler, FontCallback callback) {
        HandlerFontCallback wrapper = new HandlerFontCallback(callback, handler);
        // Both paths receive the same wrapper; only the blocking path uses the timeout.
        return isBlockingFetch ? FontRequestRunner.requestBlocking(context, request, wrapper, style, timeout) : FontRequestRunner.requestAsync(context, request, style, null, wrapper);
    }

    public static Typeface fetchFonts(Context context, CancellationSignal cancellationSignal, FontInfo[] fonts) {
        return TypefaceFactory.createFromFonts(context, cancellationSignal, fonts, 0);
    }

    /**
     * Passes PackageManager.NameNotFoundException from the provider query straight to the caller.
     */
    public static FontFamilyResult fetchFontFamily(Context context, CancellationSignal cancellationSignal, FontRequestSpec request) throws PackageManager.NameNotFoundException {
        return FontProviderQuery.fetch(context, request, cancellationSignal);
    }
}
