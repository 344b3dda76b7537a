package app.core;

import android.graphics.drawable.Drawable;

public abstract class ChatMessage {
    public final long userId;
    public final boolean self;
    public final String userName;
    public final String userShortName;

    public final GlideRequest<Drawable> picture;

    public final Long lastSeen;

    public final Integer colorIndex;

    public final Integer backgroundColor;

    public ChatMessage(long userId, boolean self, String userName, String userShortName, GlideRequest<Drawable> glideRequest, int i) {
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
        composer.startGroup(1760714813);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(1760714813, i, -1, "com.example.libs.assistcommonui.data.chat.ChatMessage.getProfilePictureBackgroundColor (ChatMessage.kt:88)");
        }
        Integer num = this.backgroundColor;
        if (num != null) {
            j = num.intValue();
        } else {
            Integer num2 = this.colorIndex;
            j = ColorConversions.toArgb(ColorResources.colorResource(num2.intValue(), composer, 0));
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
        composer.endGroup();
        return j;
    }

    public final GlideRequest<Drawable> getPicture() {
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
