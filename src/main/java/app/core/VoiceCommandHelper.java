package app.core;

import android.app.Activity;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands-free voice commands: a voice engine reads the views' content descriptions, in which
 * "hf_..." entries separated by '|' steer it (e.g. "hf_use_description|Settings" makes "Settings"
 * a spoken command). Voice commands count as enabled while an accessibility service is on.
 */
public final class VoiceCommandHelper
{
    public static boolean voiceCommandEnabled;

    public static void setup(Activity activity)
    {
        AccessibilityManager manager = activity.getSystemService(AccessibilityManager.class);
        voiceCommandEnabled = manager != null && manager.isEnabled();
    }

    /**
     * The view's content description without the entry {@code key}, so adding the key again does
     * not repeat it.
     */
    public static String collectDescription(View view, String key)
    {
        CharSequence description = view.getContentDescription();
        List<String> entries = new ArrayList<>();
        if (description != null)
        {
            for (String entry : description.toString().split("\\|"))
            {
                if (!entry.isEmpty() && !entry.equals(key))
                {
                    entries.add(entry);
                }
            }
        }
        return String.join("|", entries);
    }

    public boolean isVoiceCommandEnabled()
    {
        return voiceCommandEnabled;
    }

    /**
     * The content description that makes {@code text} a voice command.
     */
    public String localize(String text)
    {
        return "hf_use_description|" + text;
    }
}
