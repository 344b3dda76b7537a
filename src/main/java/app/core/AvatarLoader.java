/*
 * Turns a profile-picture URL into a Glide drawable request. It fills the size placeholder with 64
 * and asks for centre cropping, then returns the request without starting it, so the caller picks
 * the target. Its logic matches ProfilePictureLoader.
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

/**
 * Loads the centre-cropped profile picture from the given URL.
 */
public final class AvatarLoader extends Lambda<RequestBuilder<Drawable>> implements Function1<String, RequestBuilder<Drawable>> {
    /**
     * Kept as given; only its application context is used, and only when invoke builds a request.
     */
    public final Context context;

    public AvatarLoader(Context context) {
        // The 1 given to Lambda is the function arity, matching the single String argument of
        // invoke.
        super(1);
        this.context = context;
    }

    @Override
    public RequestBuilder<Drawable> invoke(String profilePictureUrl) {
        // A null URL throws here, before any string work or Glide call.
        Intrinsics.checkNotNullParameter(profilePictureUrl, "profilePictureUrl");

        // The URL carries a "[size]" placeholder for the requested picture size
        String fixedProfileUrl = StringsKt.replace(profilePictureUrl, "[size]", "64", false);

        // Loading through the application context ties the request to the application rather than
        // to one activity.
        RequestBuilder<Drawable> request = Glide.with(this.context.getApplicationContext())
                .load(fixedProfileUrl)
                .centerCrop();
        Intrinsics.checkNotNullExpressionValue(request, "centerCrop(...)");
        return request;
    }
}
