/*
 * Connects PermissionDialogController to the Android UI by serving as its HeadsetCallback. It
 * answers headset queries through HeadsetDeviceFinder, shows connect and disconnect alert dialogs,
 * and reports each button press back to the controller. The Bluetooth connect permission is
 * requested through a PermissionsFragment that is shared by tag, and the result is passed to the
 * controller. This class's own onBluetoothReady runs the supplied initBluetooth lambda.
 * startMonitoring asks the controller to check the headset about once a second while the lifecycle
 * owner is started.
 */
package app.core

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BluetoothHeadsetMonitor(
    val fragmentManager: FragmentManager,
    private val context: Context,
    private val initBluetooth: () -> Unit,
) : PermissionDialogController.HeadsetCallback {


    /**
     * The controller gets this object as its callback, so it calls the overrides below, and dialog
     * clicks and permission results are sent back into it.
     */
    private val permissionController = PermissionDialogController(this)

    private val bluetoothHelper = BluetoothHelper()

    override fun getHeadsetInfo(): PermissionDialogController.HeadsetInfo? {
        // Returns null when no headset device is found; otherwise it pairs the product name, as a
        // string, with the device address.
        val audioDevice = HeadsetDeviceFinder.find(context)
        return audioDevice?.let {
            PermissionDialogController.HeadsetInfo(
                it.productName.toString(),
                it.address
            )
        }
    }

    override fun showConnectPrompt() {
        // The dialog is not cancelable, so it closes only through one of its two buttons, and the
        // controller always gets a POSITIVE or NEGATIVE result.
        val connectDialog = AlertDialogBuilder(context)
            .setMessage(context.getString(Resources2.CONNECT_MESSAGE))
            .setPositiveButton(Resources2.POSITIVE_BUTTON_TEXT) { _, _ ->
                permissionController.onConnectDialogClosed(PermissionDialogController.DialogButton.POSITIVE)
                // The controller hears the positive choice first, and then the Bluetooth settings
                // screen is opened from the stored context.
                context.startActivity(bluetoothHelper.getBluetoothSettingsIntent(context))
            }
            .setNegativeButton(Resources2.NEGATIVE_BUTTON_TEXT) { _, _ ->
                permissionController.onConnectDialogClosed(PermissionDialogController.DialogButton.NEGATIVE)
            }
            .setCancelable(false)
            .create()

        connectDialog.show()
    }

    override fun showDisconnectPrompt(deviceName: String) {
        // Works like the connect prompt, with the device name placed in the message; it is also
        // non-cancelable.
        val disconnectDialog = AlertDialogBuilder(context)
            .setMessage(context.getString(Resources2.DISCONNECT_MESSAGE, deviceName))
            .setPositiveButton(Resources2.DISCONNECT_POSITIVE_TEXT) { _, _ ->
                permissionController.onDisconnectDialogClosed(PermissionDialogController.DialogButton.POSITIVE)
            }
            .setNegativeButton(Resources2.NEGATIVE_BUTTON_TEXT) { _, _ ->
                permissionController.onDisconnectDialogClosed(PermissionDialogController.DialogButton.NEGATIVE)
            }
            .setCancelable(false)
            .create()
        disconnectDialog.show()
    }

    override fun requestConnectPermission() {
        // If the permission is already held, the controller is told at once and no fragment is
        // touched.
        if (bluetoothHelper.hasConnectPermission(context)) {
            permissionController.onBluetoothReady()
        } else {
            val requests = arrayListOf(
                PermissionsFragment.PermissionRequest(
                    PermissionsFragment.PermissionType.BLUETOOTH_CONNECT,
                    context.getString(Resources2.PERMISSION_TEXT)
                )
            )

            // Reuses a fragment under the "PermissionsFragment" tag if one exists; otherwise it
            // adds a new one with the same tag.
            val permissionFragment = fragmentManager.findFragmentByTag("PermissionsFragment")
                ?: PermissionsFragment().also {
                    fragmentManager.beginTransaction()
                        .add(it, "PermissionsFragment")
                        .commit()
                }

            // If the tag belongs to a fragment of another type, nothing is requested and the
            // controller gets no answer.
            if (permissionFragment is PermissionsFragment) {
                permissionFragment.request(requests, object :
                    PermissionsFragment.PermissionListener {
                    override fun onPermissionGranted(permission: PermissionsFragment.PermissionRequest) {
                        // Only a BLUETOOTH_CONNECT grant marks the Bluetooth feature enabled in
                        // FeatureState and notifies the controller.
                        if (permission.type == PermissionsFragment.PermissionType.BLUETOOTH_CONNECT) {
                            FeatureState.instance.bluetooth.setEnabled(true)
                            permissionController.onBluetoothReady()
                        }
                    }

                    override fun onPermissionsDenied(permissions: List<PermissionsFragment.PermissionRequest>) {
                        // The controller hears of a denial only when BLUETOOTH_CONNECT is among
                        // the denied requests.
                        val bluetoothDenied =
                            permissions.find { it.type == PermissionsFragment.PermissionType.BLUETOOTH_CONNECT }
                        if (bluetoothDenied != null) {
                            permissionController.onPermissionDenied()
                        }
                    }

                    override fun onDismissed() {
                        // Removing the tagged fragment means the next request adds a fresh one.
                        val fragment = fragmentManager.findFragmentByTag("PermissionsFragment")
                        if (fragment != null) {
                            fragmentManager.beginTransaction().remove(fragment).commit()
                        }
                    }
                })
            }
        }
    }


    override fun isBluetoothReady(): Boolean {
        // Readiness here means Bluetooth is enabled according to BluetoothHelper, which is
        // separate from the permission check.
        return bluetoothHelper.isBluetoothEnabled(context)
    }

    override fun onBluetoothReady() {
        initBluetooth()
    }

    fun startMonitoring(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycleScope.launch {
            // Polls the headset state while the controller keeps monitoring
            lifecycleOwner.whenStarted {
                // Once isMonitoring returns false the loop ends for good, and polling resumes only
                // if startMonitoring is called again. Between checks the loop waits POLL_INTERVAL,
                // which is one second.
                while (permissionController.isMonitoring()) {
                    permissionController.checkHeadset()
                    delay(POLL_INTERVAL)
                }
            }
        }
    }

    companion object {
        private val POLL_INTERVAL = 1.seconds
    }
}
