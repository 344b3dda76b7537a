/*
 * request stores a copy of the requests and the listener. start then runs at once if the fragment
 * is added, or else from onCreate. start splits the requests into held and missing ones and, if
 * any are missing, shows a dialog joining their rationales. OK launches the system request for the
 * missing permissions, whose answers onResult sorts and passes to report. pending, asked and
 * listener carry the state between these steps.
 */
package app.core;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Headless fragment that requests runtime permissions: permissions already held are reported
 * granted at once; for the others the rationales are shown, then the system request runs and
 * its answers go to the listener.
 */
public class PermissionsFragment extends Fragment
{
    /**
     * Each type maps to one manifest permission string, and that string is what gets checked,
     * requested and looked up in the result map.
     */
    public enum PermissionType
    {
        CAMERA(Manifest.permission.CAMERA),
        MICROPHONE(Manifest.permission.RECORD_AUDIO),
        STORAGE_WRITE(Manifest.permission.WRITE_EXTERNAL_STORAGE),
        BLUETOOTH_CONNECT(Manifest.permission.BLUETOOTH_CONNECT);

        public final String permission;

        PermissionType(String permission)
        {
            this.permission = permission;
        }
    }

    public static final class PermissionRequest
    {
        private final PermissionType type;
        private final String rationale;

        public PermissionRequest(PermissionType type, String rationale)
        {
            this.type = type;
            this.rationale = rationale;
        }

        public PermissionType getType()
        {
            return type;
        }

        public String getRationale()
        {
            return rationale;
        }
    }

    /**
     * Listeners take the answers in the form they need, per request or as a list.
     */
    public interface PermissionListener
    {
        /**
         * Every callback has an empty default, so a listener overrides only those it needs. This
         * one is called once per granted request, before onPermissionsGranted gets them all as one
         * list.
         */
        default void onPermissionGranted(PermissionRequest permission)
        {
        }

        default void onPermissionsGranted(List<PermissionRequest> permissions)
        {
        }

        default void onPermissionDenied(PermissionRequest permission)
        {
        }

        default void onPermissionsDenied(List<PermissionRequest> permissions)
        {
        }

        /**
         * The user closed the rationale without letting the request run.
         */
        default void onPermissionsCancelled()
        {
        }

        /**
         * The request is over; the listener may remove this fragment.
         */
        default void onDismissed()
        {
        }
    }

    /**
     * The launcher is registered as a field initialiser because the Activity Result API requires
     * registration before the fragment is created. onResult receives the system's answers.
     */
    private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);
    /**
     * Holds requests not yet processed. request sets it, and start clears it once it has run.
     */
    private List<PermissionRequest> pending;
    /**
     * The requests shown in the rationale and sent to the system request; onResult maps the
     * answers back through this list.
     */
    private List<PermissionRequest> asked;
    private PermissionListener listener;

    public void request(List<PermissionRequest> requests, PermissionListener listener)
    {
        this.pending = new ArrayList<>(requests);
        this.listener = listener;
        // Before the fragment is added there is no context for the checks or the dialog, because
        // requireContext would throw, so start waits for onCreate.
        if (isAdded())
        {
            start();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // This runs a batch stored by request before attachment, and does nothing if request was
        // never called.
        if (pending != null)
        {
            start();
        }
    }

    private void start()
    {
        List<PermissionRequest> granted = new ArrayList<>();
        List<PermissionRequest> missing = new ArrayList<>();
        StringBuilder rationale = new StringBuilder();
        for (PermissionRequest request : pending)
        {
            if (ContextCompat.checkSelfPermission(requireContext(), request.type.permission) == PackageManager.PERMISSION_GRANTED)
            {
                granted.add(request);
            }
            else
            {
                missing.add(request);
                // The rationales of all missing permissions are joined with a blank line between
                // them. For example, a missing camera and microphone give the camera text, "\n\n",
                // then the microphone text.
                rationale.append(rationale.length() > 0 ? "\n\n" : "").append(request.rationale);
            }
        }
        // pending is cleared so the same batch is never processed twice.
        pending = null;
        if (missing.isEmpty())
        {
            // With nothing missing, no dialog appears: every request is reported granted and
            // onDismissed follows at once.
            report(granted, missing);
            return;
        }
        asked = missing;
        // The dialog can't be closed by back or outside taps, so the user must choose OK or
        // Cancel. Cancel ends the flow with onPermissionsCancelled and onDismissed and reports no
        // denials.
        new AlertDialog.Builder(requireContext()).setMessage(rationale).setCancelable(false)
            .setPositiveButton(android.R.string.ok, (dialog, which) -> launch())
            .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                listener.onPermissionsCancelled();
                listener.onDismissed();
            }).show();
        // Permissions already held are reported while the dialog is still showing, before the user
        // answers. onResult does not report them again, since it covers only asked.
        if (!granted.isEmpty())
        {
            for (PermissionRequest request : granted)
            {
                listener.onPermissionGranted(request);
            }
            listener.onPermissionsGranted(granted);
        }
    }

    private void launch()
    {
        // The permission strings go into the array in the order of asked.
        String[] permissions = new String[asked.size()];
        for (int i = 0; i < permissions.length; i++)
        {
            permissions[i] = asked.get(i).type.permission;
        }
        launcher.launch(permissions);
    }

    private void onResult(Map<String, Boolean> result)
    {
        List<PermissionRequest> granted = new ArrayList<>();
        List<PermissionRequest> denied = new ArrayList<>();
        // A result that arrives with no outstanding batch or no listener is dropped, and not even
        // onDismissed is sent.
        if (asked == null || listener == null)
        {
            return;
        }
        // A permission missing from the result map, or mapped to false, counts as denied. For
        // example, with camera and microphone asked, {CAMERA=true} reports camera granted and
        // microphone denied.
        for (PermissionRequest request : asked)
        {
            (Boolean.TRUE.equals(result.get(request.type.permission)) ? granted : denied).add(request);
        }
        report(granted, denied);
    }

    /**
     * In each group, the per-request callbacks come before the list callback, and grants come
     * before denials. An empty group gets no list callback, and onDismissed always comes last.
     */
    private void report(List<PermissionRequest> granted, List<PermissionRequest> denied)
    {
        for (PermissionRequest request : granted)
        {
            listener.onPermissionGranted(request);
        }
        if (!granted.isEmpty())
        {
            listener.onPermissionsGranted(granted);
        }
        for (PermissionRequest request : denied)
        {
            listener.onPermissionDenied(request);
        }
        if (!denied.isEmpty())
        {
            listener.onPermissionsDenied(denied);
        }
        listener.onDismissed();
    }
}
