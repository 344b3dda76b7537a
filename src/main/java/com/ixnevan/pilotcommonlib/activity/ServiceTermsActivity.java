/*
 * Shows the service terms in a fragment loaded with the URL from ServiceTermsProvider, and closes
 * when the fragment calls its close listener, when back is pressed outside accept mode, or when
 * the toolbar home item is tapped. Accept mode comes from the "service_terms_show_accept" extra,
 * which Companion.createIntent always sets to true. In that mode back does nothing and the toolbar
 * home item is drawn with a close icon. The fragment is found by tag before one is created, so a
 * recreated activity keeps the existing fragment and only re-links its close listener.
 */
package com.ixnevan.pilotcommonlib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import app.core.BaseActivity;
import app.core.Drawables;
import app.core.Ids;
import app.core.ServiceTermsActivityBinding;
import app.core.ServiceTermsFragment;
import app.core.ServiceTermsProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServiceTermsActivity extends BaseActivity {
  /**
   * Built through the marker constructor, which only delegates to the no-argument one.
   */
  public static final Companion COMPANION = new Companion(null);
  /**
   * Set from the launch intent in onCreate and read by the back callback through isShowAccept.
   */
  public boolean showAccept;
  // Back only closes the screen when the terms do not have to be accepted.
  public final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
    @Override
    public void handleOnBackPressed() {
      if (!ServiceTermsActivity.isShowAccept(ServiceTermsActivity.this)) {
        ServiceTermsActivity.this.finish();
      }
    }
  };

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    ServiceTermsActivityBinding inflate = ServiceTermsActivityBinding.inflate(getLayoutInflater());
    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
    setContentView(inflate.getRoot());
    // Looking the fragment up by tag first means a fragment restored after recreation is reused
    // rather than a second one being added on top of it.
    Fragment fragment = getSupportFragmentManager().findFragmentByTag("service_terms_fragment_tag");
    // The extra defaults to false, so an intent without it shows the terms with back closing the
    // screen. Read on every create, so a recreated screen keeps ignoring back.
    showAccept = getIntent().getBooleanExtra("service_terms_show_accept", false);
    if (fragment == null) {
      String termsUrl = ServiceTermsProvider.INSTANCE.getTermsUrl();
      fragment = ServiceTermsFragment.companion.newInstance(termsUrl, showAccept);
      getSupportFragmentManager().beginTransaction().replace(inflate.fragmentContainer.getId(), fragment, "service_terms_fragment_tag").commit();
    }
    // Set on both a found and a new fragment, so a restored fragment finishes the current activity
    // instance and not a destroyed one.
    if (fragment instanceof ServiceTermsFragment) {
      ((ServiceTermsFragment) fragment).setOnCloseListener(new FinishCallback());
    }
    if (showAccept) {
      getToolbarHelper().setUp(Ids.toolbar, false);
      ActionBar actionBar = getSupportActionBar();
      if (actionBar != null) {
        // The home item stays, as a close icon: it leaves the screen without accepting.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(Drawables.homeIndicator);
      }
    } else {
      getToolbarHelper().setUp(Ids.toolbar, true);
    }
    // Registered with this activity as lifecycle owner, so the callback is removed when the
    // activity is destroyed.
    getOnBackPressedDispatcher().addCallback(this, this.backCallback);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    int itemId = item.getItemId();
    // Any other item id goes to the base class; this one finishes the screen and returns true to
    // mark the item as handled.
    if (itemId != 16908332) {
      return super.onOptionsItemSelected(item);
    }
    finish();
    return true;
  }

  /**
   * Given to the fragment as its close listener; invoking it finishes the enclosing activity and
   * returns Unit as Function0 requires.
   */
  public final class FinishCallback extends Lambda<Unit> implements Function0<Unit> {
    public FinishCallback() {
      super(0);
    }

    @Override
    public Unit invoke() {
      finishActivity();
      return Unit.INSTANCE;
    }

    public final void finishActivity() {
      ServiceTermsActivity.this.finish();
    }
  }

  /**
   * Static accessor the back callback uses to read showAccept.
   */
  public static final boolean isShowAccept(ServiceTermsActivity serviceTermsActivity) {
    return serviceTermsActivity.showAccept;
  }

  public static final class Companion {
    public Companion() {
    }

    /**
     * The extra is always true here, so every screen opened through this intent runs in accept
     * mode; an intent built without the extra gets the default false in onCreate.
     */
    public final Intent createIntent(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intent intent = new Intent(context, ServiceTermsActivity.class);
      intent.putExtra("service_terms_show_accept", true);
      return intent;
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
