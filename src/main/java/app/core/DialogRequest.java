package app.core;

/**
 * A dialog the core asked for: its request id and message id, given back with the answer.
 */
public final class DialogRequest
{
    public final int requestUid;
    public final int messageId;

    public DialogRequest(int requestUid, int messageId)
    {
        this.requestUid = requestUid;
        this.messageId = messageId;
    }
}
