/*
 * Holds the fixed sender data for one chat message and works out the avatar background color
 * inside a Compose composition. The only constructor leaves lastSeen and backgroundColor null, so
 * getProfilePictureBackgroundColor falls through to resolving colorIndex as a color resource.
 */
package app.core;

import android.graphics.drawable.Drawable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.ColorResources_androidKt;

import com.bumptech.glide.RequestBuilder;

public abstract class ChatMessage {
    public final long userId;
    public final boolean self;
    public final String userName;
    public final String userShortName;

    public final RequestBuilder<Drawable> picture;

    public final Long lastSeen;

    public final Integer colorIndex;

    public final Integer backgroundColor;

    public ChatMessage(long userId, boolean self, String userName, String userShortName, RequestBuilder<Drawable> glideRequest, int i) {
        this.userId = userId;
        this.self = self;
        this.userName = userName;
        this.userShortName = userShortName;
        this.picture = glideRequest;
        this.lastSeen = null;
        this.colorIndex = Integer.valueOf(i);
        this.backgroundColor = null;
    }

    public final int getProfilePictureBackgroundColor(Composer composer, int i) {
        int j;
        // The start and end group calls must stay paired on every path, including both color
        // branches, or the composer's group structure is corrupted.
        composer.startReplaceableGroup(1760714813);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1760714813, i, -1, "com.example.libs.assistcommonui.data.chat.ChatMessage.getProfilePictureBackgroundColor (ChatMessage.kt:88)");
        }
        Integer num = this.backgroundColor;
        if (num != null) {
            j = num.intValue();
        } else {
            // colorIndex comes from Integer.valueOf in the constructor, so it is never null here,
            // and it is passed to colorResource as a resource id.
            Integer num2 = this.colorIndex;
            // An sRGB Color keeps its ARGB value in the upper 32 bits.
            j = (int) (ColorResources_androidKt.colorResource(num2.intValue(), composer, 0) >>> 32);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return j;
    }

    public final RequestBuilder<Drawable> getPicture() {
        return this.picture;
    }

    public final long getUserId() {
        return this.userId;
    }

    public final boolean isSelf() {
        return this.self;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final String getUserShortName() {
        return this.userShortName;
    }
}
