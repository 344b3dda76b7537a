package app.core;

/**
 * The answer to a core dialog: the button the user chose, sent back to the core with send().
 */
public final class DialogResult
{
    public enum Button
    {
        Positive,
        Negative,
        Neutral,
        Cancelled
    }

    public final DialogRequest request;
    public final Button button;

    public DialogResult(DialogRequest request, Button button)
    {
        this.request = request;
        this.button = button;
    }

    public void send()
    {
        jniOnDialogResult(request.requestUid, request.messageId, button.ordinal());
    }

    private static native void jniOnDialogResult(int requestUid, int messageId, int button);
}
