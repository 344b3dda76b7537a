/*
 * Reacts to a session fragment closing by clearing the session code from the activity's intent so
 * it is not replayed, returning to the default fragment, and launching the external client app for
 * one specific close reason.
 */
package com.ixnevan.pilot.lite.main;

import app.core.SessionFragment;

public final class SessionCloseListener
  implements SessionFragment.CloseListener
{
  public final MainActivity activity;
  
  public SessionCloseListener(MainActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClose(SessionFragment.CloseReason closeReason)
  {
    activity.getMainViewModel().clearSessionCode(activity.getIntent());
    activity.showDefaultFragment();
    if (closeReason == SessionFragment.CloseReason.FrontlineSessionEnd) {
      activity.launchFrontlineApp();
    }
  }
}
