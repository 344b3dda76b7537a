/*
 * Keeps a session alive as a foreground service and can run a Bluetooth controller for as long as
 * the service lives. Callers go through the companion's startService, which puts the Bluetooth
 * flag on the intent and starts the service. onStartCommand then records the instance, starts
 * Bluetooth if asked, reads a prebuilt notification from the intent extras, and enters the
 * foreground only for the START state. The shared running flag gates both startService and
 * stopService. Removing the task or destroying the service clears that flag and stops Bluetooth.
 */
package com.ixnevan.arappscommonlib.service

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.os.Parcelable
import app.core.BluetoothController
import androidx.core.content.ContextCompat
import app.core.ForegroundState
import app.core.Logger
import app.core.NotificationChannelType
import app.core.ToastUtils

class SessionForegroundService : Service() {

    companion object {
        const val EXTRA_START_BT = "EXTRA_START_BT"
        /**
         * Set on every onStartCommand and cleared only in onDestroy.
         */
        var instance: SessionForegroundService? = null
            private set
        /**
         * Becomes true only when onStartCommand receives the START foreground state, so a second
         * startService before that point still goes through.
         */
        var running = false
            private set

        fun buildNotification(
            sessionIntent: Intent,
            context: Context,
            title: String,
            iconId: Int
        ): Notification {
            // Plain assignment, so any flags already on the intent are replaced, not combined.
            sessionIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP

            return ToastUtils.buildPilotSessionBigNotification(
                context,
                title,
                iconId,
                true,
                sessionIntent,
                23,
                NotificationChannelType.SESSION_MESSAGE_NOTIFICATION
            )
        }

        fun startService(context: Context, intent: Intent, useBluetooth: Boolean) {
            if (!running) {
                intent.putExtra(EXTRA_START_BT, useBluetooth)

                ContextCompat.startForegroundService(
                    context,
                    intent
                )
                Logger.log("SessionForegroundService", "start ForegroundService")
            }
        }

        fun stopService(context: Context) {
            if (running) {
                context.stopService(
                    Intent(
                        context,
                        SessionForegroundService::class.java
                    )
                )
                Logger.log("SessionForegroundService", "stop ForegroundService")
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    @Suppress("DEPRECATION")
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        instance = this
        Logger.log("SessionForegroundService", "onStartCommand")
        // Bluetooth starts before the notification extra is read, so it is already running if that
        // read throws.
        if (intent.getBooleanExtra(EXTRA_START_BT, false)) {
            startBluetooth()
        }

        // API 33 and up uses the typed overload; a missing extra throws on both branches, through
        // !! or through the cast of null.
        val sessionNotification: Notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                "com.ixnevan.teamviewer.extra.NETWORK_NOTIFICATION",
                Notification::class.java
            )!!
        } else {
            intent.getParcelableExtra<Parcelable>("com.ixnevan.teamviewer.extra.NETWORK_NOTIFICATION") as Notification
        }

        val foregroundStateValue = intent.getStringExtra("com.ixnevan.teamviewer.extra.NETWORK_FOREGROUND")
        // Any other value, including null, leaves the service out of the foreground and running
        // false.
        when (foregroundStateValue) {
            ForegroundState.START.name -> {
                running = true
                startForeground(13, sessionNotification)
            }
        }

        // START_NOT_STICKY means the system does not recreate the service after killing it.
        return START_NOT_STICKY
    }

    fun startBluetooth() {
        // Each call builds a new controller without stopping one that is already held.
        bluetoothController = BluetoothController(this)
        bluetoothController?.start(this)
    }

    fun stopBluetooth() {
        bluetoothController?.stop(this)
        bluetoothController = null
    }

    /**
     * stopSelf leads to onDestroy, whose second stopBluetooth finds a null controller and does
     * nothing.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        running = false
        stopBluetooth()
        stopSelf()
    }

    override fun onDestroy() {
        super.onDestroy()
        instance = null
        running = false
        stopBluetooth()
    }

    var bluetoothController: BluetoothController? = null
}
