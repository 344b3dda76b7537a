package app.core;

/**
 * View model of the session preview; it holds no state of its own.
 */
public final class SessionPreviewViewModel extends BaseViewModel
{
}
