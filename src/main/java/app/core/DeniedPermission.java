package app.core;

/**
 * The first permission the app needs that is denied, if any.
 */
public enum DeniedPermission
{
    NONE,
    CAMERA,
    AUDIO
}
