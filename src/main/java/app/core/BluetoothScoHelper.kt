/*
 * Routes audio through a Bluetooth headset's SCO link. The constructor asks for the HEADSET
 * profile proxy. Both the proxy listener and handleIntent update the shared connected flag, and on
 * a connection they call updateRouting. That call restarts SCO only when the adapter is enabled
 * and connected is true. A disconnect broadcast stops SCO, and release closes the proxy, stops SCO
 * and clears both fields.
 */
package app.core

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent
import android.media.AudioManager

class BluetoothScoHelper(
    context: Context
) : AudioRouteController {
    /**
     * Stays null until onServiceConnected delivers the proxy, and release sets it back to null.
     */
    private var headset: BluetoothHeadset? = null
    private val audioManager: AudioManager? = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
    private val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    /**
     * Read by restartSco, which only logs a warning while this is false.
     */
    private var connected: Boolean = false

    private val serviceListener: BluetoothProfile.ServiceListener =
        object : BluetoothProfile.ServiceListener {
            @SuppressLint("MissingPermission")
            override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
                if (profile == BluetoothProfile.HEADSET) {
                    headset = proxy as BluetoothHeadset
                    // Checking the proxy's current devices picks up a headset that was already
                    // connected before any state-change broadcast arrives.
                    val connectedDevices = headset!!.connectedDevices
                    if (connectedDevices.isNotEmpty()) {
                        connected = true
                        updateRouting()
                    }
                }
            }

            override fun onServiceDisconnected(profile: Int) {
                if (profile == BluetoothProfile.HEADSET) {
                    connected = false
                }
            }
        }

    /**
     * The proxy arrives later through serviceListener, so headset is still null right after
     * construction.
     */
    init {
        bluetoothManager.adapter.getProfileProxy(
            context,
            serviceListener,
            BluetoothProfile.HEADSET
        )
    }

    override fun release() {
        bluetoothManager.adapter.closeProfileProxy(BluetoothProfile.HEADSET, headset)
        stopSco()
        connected = false
        headset = null
    }

    override fun handleIntent(intent: Intent) {
        when (intent.action) {
            BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED -> {
                // With the extra missing this is -1, which matches neither branch, so nothing
                // changes; intermediate states such as connecting are ignored as well.
                val state = intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, -1)
                Logger.info("BTAudioHelperInternal", "ACTION_CONNECTION_STATE_CHANGED: $state")
                when (state) {
                    BluetoothProfile.STATE_CONNECTED -> {
                        connected = true
                        updateRouting()
                    }

                    BluetoothProfile.STATE_DISCONNECTED -> {
                        connected = false
                        stopSco()
                    }
                }
            }
        }
    }

    fun stopSco() {
        audioManager?.apply {
            Logger.info("BTAudioHelperInternal", "resetBluetooth::stop Bluetooth sco")
            // Undoes the MODE_IN_COMMUNICATION set by startSco, so stopSco reverses both the mode
            // and the SCO link.
            mode = AudioManager.MODE_NORMAL
            @Suppress("DEPRECATION")
            stopBluetoothSco()
            @Suppress("DEPRECATION")
            isBluetoothScoOn = false
        }
    }

    fun startSco() {
        audioManager?.apply {
            Logger.info("BTAudioHelperInternal", "setupAudioManager::Try to start Bluetooth sco")
            mode = AudioManager.MODE_IN_COMMUNICATION
            @Suppress("DEPRECATION")
            startBluetoothSco()
            @Suppress("DEPRECATION")
            isBluetoothScoOn = true
        }
    }

    /**
     * Stopping before starting means repeated connection events take the same path whether or not
     * SCO is already on.
     */
    fun restartSco() {
        val adapter = bluetoothManager.adapter
        if (adapter.isEnabled && connected) {
            stopSco()
            startSco()
        } else {
            Logger.warn("BTAudioHelperInternal", "No Bluetooth device connected or Bluetooth is not enabled")
        }
    }

    /**
     * Shared entry point for both connection paths; it currently does nothing beyond restartSco.
     */
    fun updateRouting() {
        restartSco()
    }

    companion object
}
