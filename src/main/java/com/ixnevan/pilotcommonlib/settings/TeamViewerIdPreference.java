/*
 * Preference whose summary shows the machine's registered client ID, formatted by DyngateID, and
 * keeps it current while the preference is attached. On attach it registers a listener for
 * P_REGISTERED_CLIENT_ID in machine scope and shows the current value at once. Later changes reach
 * the listener, are posted to the main thread and pass through refreshSummary to updateSummary. A
 * click runs the callback given to setChangeCallback, if there is one.
 */
package com.ixnevan.pilotcommonlib.settings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import com.ixnevan.teamviewerlib.settings.Settings;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

import app.core.ExecutionThread;
import app.core.IntSettingListener;
import app.core.SettingsKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TeamViewerIdPreference extends Preference {
  /**
   * Null until setChangeCallback is called; clicks before then do nothing.
   */
  public Function0<Unit> changeCallback;
  public final IntSettingListener clientIdListener = new IntSettingListener() {
    public static final void refresh(TeamViewerIdPreference teamViewerIdPreference, int id) {
      Intrinsics.checkNotNullParameter(teamViewerIdPreference, "this$0");
      TeamViewerIdPreference.refreshSummary(teamViewerIdPreference, id);
    }

    @Override
    public void onChanged(int key, final int value) {
      // setSummary updates the shown view, so the update is posted to the main thread whatever
      // thread the settings listener is called on.
      ExecutionThread thread = ExecutionThread.MAIN;
      final TeamViewerIdPreference teamViewerIdPreference = TeamViewerIdPreference.this;
      thread.post(() -> refresh(teamViewerIdPreference, value));
    }
  };

  public TeamViewerIdPreference(Context context) {
    super(context);
  }

  public TeamViewerIdPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TeamViewerIdPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public TeamViewerIdPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  public void onAttached() {
    super.onAttached();
    Settings settings = Settings.Companion.getInstance();
    // Paired with unregisterListener in onDetached(). Without the removal, settings would keep calling a
    // preference that is no longer shown.
    settings.registerListener(this.clientIdListener, Settings.Scope.MACHINE, SettingsKey.P_REGISTERED_CLIENT_ID);
    // Shows the current ID straight away instead of waiting for the first change.
    updateSummary(settings.getClientId());
  }

  @Override
  public void onDetached() {
    super.onDetached();
    Settings.Companion.getInstance().unregisterListener(this.clientIdListener);
  }

  public static final void refreshSummary(TeamViewerIdPreference teamViewerIdPreference, int id) {
    teamViewerIdPreference.updateSummary(id);
  }

  public final void setChangeCallback(Function0<Unit> callback) {
    Intrinsics.checkNotNullParameter(callback, "callback");
    this.changeCallback = callback;
  }

  @Override
  public void onClick() {
    Function0<Unit> callback = this.changeCallback;
    if (callback != null) {
      callback.invoke();
    }
  }

  public final void updateSummary(int id) {
    // The int ID is widened to long for FromLong, and the formatted string becomes the summary.
    setSummary(DyngateID.FromLong(id).toFormattedId());
  }
}
