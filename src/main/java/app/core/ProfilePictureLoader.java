/*
 * Maps a profile-picture URL to a Glide drawable request with the size placeholder set to 64 and
 * centre cropping, returned unstarted. The chat and session-info initializers build one and hand
 * it to their view models.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ProfilePictureLoader extends Lambda<RequestBuilder<Drawable>> implements Function1<String, RequestBuilder<Drawable>> {
    /**
     * Matched case-sensitively, since ignoreCase is false, and every occurrence is replaced.
     */
    private static final String SIZE_PLACEHOLDER = "[size]";
    public final Context context;

    public ProfilePictureLoader(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public RequestBuilder<Drawable> invoke(String profilePicURL) {
        // A null URL throws before any replacement or Glide call.
        Intrinsics.checkNotNullParameter(profilePicURL, "profilePicURL");

        // Example: a URL holding "/[size]/" in two places gets "/64/" in both; a URL with no
        // placeholder is loaded unchanged.
        String fixedProfilePicUrl = StringsKt.replace(profilePicURL, SIZE_PLACEHOLDER, "64", false);

        // The application context keeps the request independent of any single activity's
        // lifecycle.
        RequestBuilder<Drawable> request = Glide.with(this.context.getApplicationContext())
                .load(fixedProfilePicUrl)
                .centerCrop();
        Intrinsics.checkNotNullExpressionValue(request, "centerCrop(...)");
        return request;
    }
}
