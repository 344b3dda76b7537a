/*
 * Tests headset handling in two parts. The session foreground service, started with Bluetooth
 * enabled, routes call audio over Bluetooth SCO when a connection broadcast arrives and restores
 * normal audio when destroyed. The permission dialog controller, driven through a fake callback,
 * prompts once while no headset is present and reports readiness once one appears.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.ixnevan.arappscommonlib.service.SessionForegroundService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HeadsetRoutingTest
{
    @Test
    public void theSessionServiceRoutesCallAudioToAConnectedHeadset()
    {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // The adapter is enabled so the service creates its Bluetooth controller.
        shadowOf(adapter).setEnabled(true);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        Notification notification = new Notification.Builder(app, "test").build();
        // The start intent carries a notification, the START foreground state and the flag that
        // turns Bluetooth on.
        Intent start = new Intent(app, SessionForegroundService.class)
            .putExtra("com.ixnevan.teamviewer.extra.NETWORK_NOTIFICATION", notification)
            .putExtra("com.ixnevan.teamviewer.extra.NETWORK_FOREGROUND", ForegroundState.START.name())
            .putExtra(SessionForegroundService.EXTRA_START_BT, true);
        // Start id 1 with no flags, which runs the service's start command once.
        ServiceController<SessionForegroundService> service = Robolectric.buildService(SessionForegroundService.class, start).create().startCommand(0, 1);
        assertNotNull(service.get().getBluetoothController());
        assertTrue(SessionForegroundService.Companion.getRunning());

        // A connected state on the adapter's connection broadcast is what switches the audio
        // route.
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, BluetoothProfile.STATE_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        // A connected headset sets communication mode with SCO turned on.
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.getMode());
        assertTrue(audio.isBluetoothScoOn());

        // Destroying the service switches back to normal mode with SCO off.
        service.destroy();
        assertEquals(AudioManager.MODE_NORMAL, audio.getMode());
        assertFalse(audio.isBluetoothScoOn());
    }

    @Test
    public void theMonitorPromptsOnceWithoutHeadsetAndReportsReadiness()
    {
        // Single-element arrays let the anonymous callback change counters and state the test then
        // asserts on.
        int[] prompts = new int[1];
        boolean[] ready = new boolean[1];
        PermissionDialogController.HeadsetInfo[] headset = new PermissionDialogController.HeadsetInfo[1];
        // Held in an array so the callback can refer to the controller before the constructor
        // returns.
        PermissionDialogController[] controller = new PermissionDialogController[1];
        controller[0] = new PermissionDialogController(new PermissionDialogController.HeadsetCallback()
        {
            public PermissionDialogController.HeadsetInfo getHeadsetInfo() { return headset[0]; }
            public void showConnectPrompt() { prompts[0]++; }
            public void showDisconnectPrompt(String deviceName) { }
            // Granting is simulated by calling the controller's onBluetoothReady at once.
            public void requestConnectPermission() { controller[0].onBluetoothReady(); }
            public boolean isBluetoothReady() { return true; }
            public void onBluetoothReady() { ready[0] = true; }
        });
        // No headset yet: the first check shows the connect prompt. After that prompt is closed
        // with the positive button, the second check shows no new prompt.
        controller[0].checkHeadset();
        controller[0].onConnectDialogClosed(PermissionDialogController.DialogButton.POSITIVE);
        controller[0].checkHeadset();
        // The count is 1 even though checkHeadset ran twice.
        assertEquals(1, prompts[0]);
        headset[0] = new PermissionDialogController.HeadsetInfo("Headset", "00:11");
        // With a headset present, the check reports readiness through the callback and stops
        // monitoring.
        controller[0].checkHeadset();
        assertTrue(ready[0]);
        assertFalse(controller[0].isMonitoring());
    }
}
