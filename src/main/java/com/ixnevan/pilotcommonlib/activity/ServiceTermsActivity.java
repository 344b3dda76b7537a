package com.ixnevan.pilotcommonlib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import app.core.BaseActivity;
import app.core.Callback2;
import app.core.Drawables;
import app.core.Ids;
import app.core.ServiceTermsActivityBinding;
import app.core.ServiceTermsFragment;
import app.core.ServiceTermsProvider;
import app.core.fh2;
import app.core.hh4;
import app.core.hq1;
import app.core.r1;
import app.core.xe0;
import app.core.zl1;

/**
 * Shows the service terms in a fragment. When showAccept is set, back does nothing and the toolbar
 * is set up with false instead of true.
 */
public final class ServiceTermsActivity extends BaseActivity {
  public static final Companion companion = new Companion(null);
  public boolean showAccept;
  // Back only closes the screen when the terms do not have to be accepted.
  public final fh2 backCallback = new fh2(true) {
    @Override
    public void b() {
      if (!ServiceTermsActivity.isShowAccept(ServiceTermsActivity.this)) {
        ServiceTermsActivity.this.finish();
      }
    }
  };

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    ServiceTermsActivityBinding inflate = ServiceTermsActivityBinding.inflate(getLayoutInflater());
    zl1.e(inflate, "inflate(...)");
    setContentView(inflate.getRoot());
    // Reusing the fragment found by its tag after recreation keeps a second copy from being added
    // over the old one.
    Fragment fragment = V().i0("service_terms_fragment_tag");
    if (fragment == null) {
      String termsUrl = ServiceTermsProvider.INSTANCE.getTermsUrl();
      // The extra defaults to false, so an intent without it shows the terms with back closing the
      // screen.
      showAccept = getIntent().getBooleanExtra("service_terms_show_accept", false);
      fragment = ServiceTermsFragment.companion.newInstance(termsUrl, showAccept);
      V().o().r(inflate.fragmentContainer.getId(), fragment, "service_terms_fragment_tag").i();
    }
    // Set on every create, including when the fragment was restored, so closing always finishes
    // the current activity instance.
    if (fragment instanceof ServiceTermsFragment) {
      ((ServiceTermsFragment) fragment).setOnCloseListener(new FinishCallback());
    }
    if (showAccept) {
      getToolbarHelper().setUp(Ids.toolbar, false);
      r1 actionBar = g0();
      if (actionBar != null) {
        actionBar.t(Drawables.homeIndicator);
      }
    } else {
      getToolbarHelper().setUp(Ids.toolbar, true);
    }
    d().b(this, this.backCallback);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    zl1.f(item, "item");
    int itemId = item.getItemId();
    // Only this item id closes the screen; every other item goes to the default handling.
    if (itemId != 16908332) {
      return super.onOptionsItemSelected(item);
    }
    finish();
    return true;
  }

  public final class FinishCallback extends hq1 implements Callback2 {
    public FinishCallback() {
      super(0);
    }

    @Override
    public Object call() {
      finishActivity();
      return hh4.a;
    }

    public final void finishActivity() {
      ServiceTermsActivity.this.finish();
    }
  }

  public static final boolean isShowAccept(ServiceTermsActivity serviceTermsActivity) {
    return serviceTermsActivity.showAccept;
  }

  public static final class Companion {
    public Companion() {
    }

    /**
     * The only intent built here asks for acceptance, so a screen opened this way cannot be left
     * with back.
     */
    public final Intent createIntent(Context context) {
      zl1.f(context, "context");
      Intent intent = new Intent(context, ServiceTermsActivity.class);
      intent.putExtra("service_terms_show_accept", true);
      return intent;
    }

    public Companion(xe0 marker) {
      this();
    }
  }
}
