/*
 * Launch activity that reads the incoming intent, picks one of four ways to start the main
 * activity, and then closes itself. A smart glass hand-off is checked first, then a session
 * request config id, then a module configuration; anything else starts the main activity with its
 * default intent. Both parser objects receive this activity as their callback for checking the
 * intent's source and data.
 */
package com.ixnevan.pilot.lite.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixnevan.pilot.lite.main.MainActivity;

import java.util.Objects;

import app.core.IntentChecker;
import app.core.Logger;
import app.core.ModuleConfigurationIntentParser;
import app.core.SessionRequestIntentParser;

/**
 * Activity that is only used to get the Intent from custom or deep link and redirects it to
 * the Pilot.
 */
public final class WebsiteUrlHandlerActivity extends Activity implements SessionRequestIntentParser.Callback, ModuleConfigurationIntentParser.Callback {
    private static final String TAG = "WebsiteUrlHandlerActivity";

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the smart glass branch has already started the main activity, both parsers are
        // skipped entirely.
        if (!handleSmartglassIntent()) {
            final var callingIntent = getIntent();

            final var pilotSessionRequest = new SessionRequestIntentParser(this, callingIntent);
            if (pilotSessionRequest.hasConfigId()) {
                Logger.info(TAG, "Starting Pilot with session request config id");
                final var pilotIntent = MainActivity.Companion.createSessionRequestIntent(pilotSessionRequest.getConfigId());
                startActivity(pilotIntent);
            } else {
                final var pilotModuleConfigurationFromIntent = new ModuleConfigurationIntentParser(this, callingIntent);
                if (pilotModuleConfigurationFromIntent.hasConfiguration()) {
                    Logger.info(TAG, "Starting Pilot with custom config module configuration");
                    final var pilotIntent = MainActivity.Companion.createCustomModuleIntent(pilotModuleConfigurationFromIntent.getConfiguration());
                    startActivity(pilotIntent);
                } else {
                    // Unrecognized intents are logged as errors but still open the main activity
                    // instead of doing nothing.
                    Logger.error(TAG, "Received unknown intent.");
                    final var pilotIntent = MainActivity.Companion.createDefaultIntent();
                    startActivity(pilotIntent);
                }
            }
        }

        // Reached on every branch, so this activity does not remain open after forwarding the
        // intent.
        finish();
    }

    public boolean handleSmartglassIntent() {
        if (getIntent() != null) {
            // Only an exact callingSource match counts; a missing extra yields null, which
            // Objects.equals rejects without throwing.
            final var callingSource = getIntent().getStringExtra("callingSource");
            if (Objects.equals(callingSource, "Workplace-Smartglass")) {
                final String sessionCode = getIntent().getStringExtra("sessionCode");
                Logger.info(TAG, "Start session from Example Glass app. Connect to session code.");
                final var pilotIntent = MainActivity.Companion.createSessionIntent(sessionCode, callingSource);
                startActivity(pilotIntent);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean checkIntentSource(final Intent intent) {
        // Both checks delegate to IntentChecker with the application's ContentResolver, passing
        // TAG for its log output.
        return IntentChecker.INSTANCE.checkIntentSource(getApplicationContext().getContentResolver(), intent, TAG);
    }

    @Override
    public boolean checkIntentData(final Intent intent) {
        final var contentResolver = getApplicationContext().getContentResolver();

        return IntentChecker.INSTANCE.checkIntentData(contentResolver, intent, TAG);
    }
}
