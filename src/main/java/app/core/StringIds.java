/*
 * Static aliases for R.string IDs, read as plain ints wherever the screens resolve texts, so each
 * string is referenced in one place.
 */
package app.core;

import com.ixnevan.pilot.lite.R;

/**
 * Names of the string resources used by the session request, session and marking screens.
 */
public final class StringIds
{
    public static final int configurationNotAvailableMessage = R.string.session_request_configuration_not_available;
    public static final int internalErrorMessage = R.string.session_request_internal_error;
    public static final int partnerNotAvailableMessage = R.string.session_request_partner_not_available;
    public static final int connectDescription = R.string.session_request_connect;
    /**
     * dialogButtonLabel and positiveButton resolve to the same OK string, so editing that resource
     * changes both buttons.
     */
    public static final int dialogButtonLabel = R.string.tv_pilot_ok;
    public static final int positiveButton = R.string.tv_pilot_ok;
    public static final int session_running = R.string.session_running;
    public static final int infoTitle = R.string.marking_info_title;
    public static final int infoMessage = R.string.marking_info_message;
    public static final int cancelMarkingMessage = R.string.marking_cancel_message;
}
