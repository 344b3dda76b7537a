/*
 * Hosts the settings screen. onCreate inflates a container layout, sets up the toolbar, and on
 * first creation puts a new SettingsFragment into the fragment container. Choosing any options
 * item closes the activity.
 */
package com.ixnevan.pilot.lite.settings;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;

import com.ixnevan.pilot.lite.R;

import app.core.BaseActivity;
import app.core.ContainerActivityBinding;
import app.core.FragmentNavigator;
import kotlin.jvm.internal.Intrinsics;
import app.core.SettingsFragment;

public final class SettingsActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContainerActivityBinding inflate = ContainerActivityBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        setContentView(inflate.getRoot());
        getToolbarHelper().setupToolbar(R.id.toolbar, true);
        // Skipped when state is restored, because the fragment manager then recreates the fragment
        // already in the container.
        if (savedInstanceState == null) {
            SettingsFragment settingsFragment = new SettingsFragment();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            // The fragment goes into the container of the layout just set, so this has to follow
            // setContentView.
            FragmentNavigator.replaceFragment(settingsFragment, R.id.fragment_container, supportFragmentManager, null);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Every menu selection ends this screen, whatever the item, and true reports the event as
        // handled.
        finish();
        return true;
    }
}
