package app.core;

import com.ixnevan.avatarlib.view.AvatarLoader;
import com.ixnevan.avatarlib.view.DefaultAvatarLoader;

/**
 * Holds the avatar loader that avatar views use: the DefaultAvatarLoader.
 */
public final class AvatarLoaderProvider
{
    private static final AvatarLoaderProvider INSTANCE = new AvatarLoaderProvider();

    private final AvatarLoader loader = new DefaultAvatarLoader();

    public static AvatarLoaderProvider getInstance()
    {
        return INSTANCE;
    }

    public AvatarLoader getLoader()
    {
        return loader;
    }
}
