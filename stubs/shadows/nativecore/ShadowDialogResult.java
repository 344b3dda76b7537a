package nativecore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.core.DialogResult;

/**
 * Stands in for the core receiving the answer to a dialog it asked for (UIConnector.showDialog):
 * the button (DialogResult.Button) is kept under the request id.
 */
@Implements(DialogResult.class)
public class ShadowDialogResult
{
    public static final Map<Integer, DialogResult.Button> ANSWERS = new ConcurrentHashMap<>();

    @Implementation
    protected static void jniOnDialogResult(int requestUid, int messageId, int button)
    {
        ANSWERS.put(requestUid, DialogResult.Button.values()[button]);
    }
}
