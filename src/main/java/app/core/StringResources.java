package app.core;

import com.ixnevan.pilot.lite.R;

/**
 * Names of the string resources used by the client ID and participant screens.
 */
public final class StringResources
{
    public static final int client_id_copied = R.string.client_id_copied;
    public static final int share_id_description = R.string.share_id_description;
    public static final int share_id_text = R.string.share_id_text;
    public static final int share_id_subject = R.string.share_id_subject;
    public static final int share_id_chooser_title = R.string.share_id_chooser_title;
    public static final int dismissLabel = R.string.dismiss;
}
