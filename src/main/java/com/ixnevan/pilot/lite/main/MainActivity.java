/*
 * Runs the main screen by swapping one fragment in main_fragment_container between a client-ID
 * view, a session view, a session-request view and a wait view, driven by intents, pending deep
 * links, a watched settings value and view-model LiveData. Two lazily built view models do the
 * work: MainViewModel parses intents, checks service terms and feeds the status indicator, while
 * SessionRequestViewModel requests sessions and reports server errors through
 * serverSignalCallback. Each entry path (the sessionRequestActive observer, onNewIntent,
 * onWindowFocusChanged) first runs checkServiceTerms and acts only while the activity is at least
 * STARTED. onCreate registers a settings listener and the current-activity holder, and onDestroy
 * clears both.
 */
package com.ixnevan.pilot.lite.main;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.material.snackbar.Snackbar;
import com.ixnevan.pilot.lite.R;
import com.ixnevan.pilot.lite.settings.SettingsActivity;
import com.ixnevan.pilotcommonlib.activity.ServiceTermsActivity;
import com.ixnevan.pilotcommonlib.swig.callbacks.IPilotSessionRequestServerSignalCallback;
import com.ixnevan.pilotcommonlib.swig.callbacks.ResultCode;
import com.ixnevan.pilotpresenterlib.helper.MoveFilesWorker;
import com.ixnevan.teamviewerlib.settings.Settings;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import app.core.ActivityMainBinding;
import app.core.AlertDialogBuilder;
import app.core.BackPressHandler;
import app.core.BaseActivity;
import app.core.ClientIdFragment;
import app.core.CrashReporter;
import app.core.CurrentActivityHolder;
import app.core.DeepLinkHandler;
import app.core.DeniedPermission;
import app.core.Event;
import app.core.FeatureFlags;
import app.core.Logger;
import app.core.PermissionHelper;
import app.core.PilotPreferences;
import app.core.PilotSessionRequestFragment;
import app.core.SessionFragment;
import app.core.SessionRequestViewModel;
import app.core.SessionRequestWaitFragment;
import app.core.SettingChangeListener;
import app.core.SettingsKey;
import app.core.StringHelper;
import app.core.ViewModelFactoryProvider;
import app.core.VoiceCommandHelper;

public final class MainActivity
  extends BaseActivity
{
  /**
   * Builds the intents that open this activity; all four share one action string.
   */
  public static final IntentFactory Companion = new IntentFactory();
  /**
   * The permission snackbar now shown, or null; dismissSnackbar clears it before a new one is
   * made, so at most one is referenced.
   */
  public Snackbar snackbar;
  /**
   * Set in onCreate; every method that touches views assumes onCreate has already run.
   */
  public ActivityMainBinding binding;
  /**
   * Created on the first getMainViewModel call rather than in the constructor; later calls return
   * the same instance.
   */
  public final Lazy<MainViewModel> mainViewModelLazy;
  public final Lazy<SessionRequestViewModel> serviceViewModelLazy;
  /**
   * Registered with the session-request view model in onCreate; three error results each show
   * their own error dialog.
   */
  public final IPilotSessionRequestServerSignalCallback serverSignalCallback;
  /**
   * Watches the machine-scope session request configuration ID and switches the main fragment
   * whenever it changes.
   */
  public final SettingChangeListener sessionRequestConfigListener;
  public final Observer<Boolean> networkStatusObserver;
  public final OnBackPressedCallback backPressedCallback;
  public final PermissionHelper permissionHelper;
  /**
   * Used from onWindowFocusChanged; its result callback reruns resumeStartFlow.
   */
  public final ActivityResultLauncher<Intent> serviceTermsLauncher;
  public final ActivityResultLauncher<Intent> serviceTermsIntentLauncher;
  public final PilotPreferences preferences;
  
  public MainActivity()
  {
    // The factory lambdas run only on the first getValue, never during construction.
    mainViewModelLazy = LazyKt.lazy(() -> ViewModelFactoryProvider.INSTANCE.getViewModelFactory().createMainViewModel(MainActivity.this));
    serviceViewModelLazy = LazyKt.lazy(() -> ViewModelFactoryProvider.INSTANCE.getViewModelFactory().createSessionRequestViewModel(MainActivity.this));
    serverSignalCallback = new IPilotSessionRequestServerSignalCallback()
    {
      @Override
      public void OnCallback(ResultCode value)
      {
        // Only ConfigurationNotAvailable, InternalError and PartnerNotAvailable show a dialog; any
        // other code is ignored.
        switch (value)
        {
          case ConfigurationNotAvailable:
            MainActivity.this.showErrorDialog(MainActivity.this.getString(R.string.session_request_configuration_not_available));
            break;
          case InternalError:
            MainActivity.this.showErrorDialog(MainActivity.this.getString(R.string.session_request_internal_error));
            break;
          case PartnerNotAvailable:
            MainActivity.this.showErrorDialog(MainActivity.this.getString(R.string.session_request_partner_not_available));
            break;
          default:
            break;
        }
      }
    };
    sessionRequestConfigListener = new SettingChangeListener()
    {
      @Override
      public void onChanged(String oldValue, String newValue)
      {
        // An empty ID leaves session request mode and shows the plain client-ID fragment; any
        // other value shows the request fragment for that ID.
        if (newValue.length() == 0) {
          MainActivity.this.showMainFragment();
        } else {
          MainActivity.this.showSessionRequestFragment(newValue);
        }
      }
    };
    // Only logs connectivity changes; nothing in the UI reacts to them here.
    networkStatusObserver = connected -> Logger.info("MainActivity",
        connected ? "Network connectivity status changed: connected"
        : "Network connectivity status changed: disconnected");
    // Enabled from creation, so once added in onCreate it intercepts every back press.
    backPressedCallback = new OnBackPressedCallback(true)
    {
      @Override
      public void handleOnBackPressed()
      {
        // Looks in the session container, not main_fragment_container; only a fragment there that
        // implements BackPressHandler can consume the press.
        Fragment fragment = MainActivity.this.getSupportFragmentManager()
            .findFragmentById(R.id.session_container_fragment_container);
        BackPressHandler handler;
        if (fragment instanceof BackPressHandler) {
          handler = (BackPressHandler)fragment;
        } else {
          handler = null;
        }
        // Close the activity unless the session fragment consumed the back press
        if (handler == null || !handler.handleBackPressed()) {
          MainActivity.this.finish();
        }
      }
    };
    permissionHelper = new PermissionHelper();
    // The view model records the terms result before resumeStartFlow checks the terms again.
    serviceTermsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
      getMainViewModel().onServiceTermsResult();
      resumeStartFlow();
    });
    // Used from onNewIntent; on return it processes getIntent(), which onNewIntent set to the new intent.
    serviceTermsIntentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
      getMainViewModel().onServiceTermsResult();
      handleIntent(getIntent());
    });
    preferences = PilotPreferences.COMPANION.getInstance();
  }
  
  public final SessionRequestViewModel getServiceViewModel()
  {
    return serviceViewModelLazy.getValue();
  }
  
  public final MainViewModel getMainViewModel()
  {
    return mainViewModelLazy.getValue();
  }
  
  public final void registerBindingCallbacks()
  {
    // Needs binding, so onCreate calls this right after setContentView.
    binding.previewView.bindViewModel(this, this, this);
  }
  
  /**
   * Shows the default fragment at once, then processes the current intent only if terms are not
   * required and the activity is still started; when terms are required it stops here and never
   * launches the terms screen itself.
   */
  public final void resumeStartFlow()
  {
    showDefaultFragment();
    getMainViewModel().checkServiceTerms(getFilesDir(), (Function1<Boolean, Unit>)termsRequired -> {
      // The check can finish after the activity has stopped; the result is then dropped instead of
      // committing fragments after state may have been saved.
      if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
        if (termsRequired) {
          return Unit.INSTANCE;
        }
        handleIntent(getIntent());
      }
      return Unit.INSTANCE;
    });
  }
  
  /**
   * Routes by the type MainViewModel parses out. A session code opens SessionFragment with the
   * intent's calling source. A session request config ID is first cleared from the intent, so a
   * later replay of getIntent does not request again; then the default fragment is shown and a
   * session requested. Any other type does nothing.
   */
  public final void handleIntent(Intent intent)
  {
    Pair<MainViewModel.IntentType, String> parsed = getMainViewModel().parseIntent(intent);
    MainViewModel.IntentType type = parsed.component1();
    String value = parsed.component2();
    switch (type)
    {
      case SESSION_CODE:
        Logger.info("MainActivity", "Connecting to session code: " + value);
        showSessionFragment(value, getMainViewModel().getCallingSource(intent));
        break;
      case SESSION_REQUEST_CONFIG_ID:
        Logger.info("MainActivity", "Session request config id: " + value);
        getMainViewModel().clearSessionRequestConfigId(intent);
        showDefaultFragment();
        getServiceViewModel().requestSession(value);
        break;
      default:
        break;
    }
  }
  
  /**
   * Moves a custom module config ID from the intent into preferences and clears it from the
   * intent, so the same ID is stored once.
   */
  public final void handleSessionCodeIntent(Intent intent)
  {
    String configId = getMainViewModel().getCustomModuleConfigId(intent);
    if (configId != null)
    {
      getMainViewModel().clearCustomModuleConfigId(intent);
      preferences.customModuleConfigId().set(configId);
    }
  }
  
  /**
   * A custom module config ID in the link wins; with no link, or a link without that parameter,
   * the ID is taken from the current intent instead.
   */
  public final void handleCustomModuleConfig(String link)
  {
    boolean handled = false;
    if (link != null)
    {
      String configId = DeepLinkHandler.COMPANION.getParameter(DeepLinkHandler.Parameter.CUSTOM_MODULE_CONFIG_ID, link);
      if (configId != null)
      {
        preferences.customModuleConfigId().set(configId);
        handled = true;
      }
    }
    if (!handled) {
      handleSessionCodeIntent(getIntent());
    }
  }
  
  /**
   * Returns true for any non-null code, even when a session fragment is already shown, so the
   * caller skips the config-ID path; returns false only for null.
   */
  public final boolean handleSessionCodeLink(String sessionCode)
  {
    if (sessionCode != null)
    {
      if (getSupportFragmentManager().findFragmentById(R.id.main_fragment_container) instanceof SessionFragment)
      {
        Logger.info("MainActivity", "Already connected to session code");
      }
      else
      {
        Logger.info("MainActivity", "Connecting to session code: " + sessionCode);
        showSessionFragment(sessionCode, null);
        // Clears the launched-from-link flag once the link has been acted on.
        preferences.launchedFromLink().set(false);
      }
      return true;
    }
    return false;
  }
  
  /**
   * A null argument falls back to the ID carried by the current intent, which is cleared from the
   * intent so it is used only once.
   */
  public final void handleSessionConfigId(String configId)
  {
    if (configId == null)
    {
      configId = getMainViewModel().getSessionRequestConfigId(getIntent());
      getMainViewModel().clearSessionRequestConfigId(getIntent());
    }
    if (configId != null)
    {
      // The wait fragment in the container means a request is already showing, so no second
      // request is made.
      if (getSupportFragmentManager().findFragmentById(R.id.main_fragment_container) instanceof SessionRequestWaitFragment)
      {
        Logger.info("MainActivity", "Already connected to session config Id");
      }
      else
      {
        Logger.info("MainActivity", "Request session with config Id: " + configId);
        showDefaultFragment();
        preferences.launchedFromLink().set(false);
        getServiceViewModel().requestSession(configId);
      }
    }
  }
  
  /**
   * With KEEP, a move job still pending or running is left alone, so calling this on every onStart
   * keeps at most one queued; the job waits five seconds and needs storage that is not low.
   */
  public final void scheduleMoveFilesWork()
  {
    WorkManager workManager = WorkManager.getInstance(getApplication());
    Constraints constraints = new Constraints.Builder().setRequiresStorageNotLow(true).build();
    OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(MoveFilesWorker.class).setConstraints(constraints).setInitialDelay(5000L, TimeUnit.MILLISECONDS).build();
    workManager.enqueueUniqueWork("moveFilesToMediaStore", ExistingWorkPolicy.KEEP, request);
  }
  
  /**
   * Each observer is bound to this activity's lifecycle, so it stops with the activity and needs
   * no manual removal.
   */
  public final void observeViewModel()
  {
    getMainViewModel().getNetworkConnected().observe(this, networkStatusObserver);
    getMainViewModel().getIndicatorColor().observe(this, new FunctionObserver((Function1<Integer, Unit>)color -> {
      // The value is passed to getColor as a color resource ID, so null and 0, which is never a
      // valid resource ID, are skipped.
      if (color != null && color.intValue() != 0) {
        binding.statusIndicator.setColor(ContextCompat.getColor(this, color));
      }
      return Unit.INSTANCE;
    }));
    getMainViewModel().getIndicatorHidden().observe(this, new FunctionObserver((Function1<Boolean, Unit>)hidden -> {
      int visibility;
      // GONE, not INVISIBLE, so hidden views take no layout space; the indicator and its text
      // always share one visibility.
      if (hidden) {
        visibility = View.GONE;
      } else {
        visibility = View.VISIBLE;
      }
      binding.statusIndicator.setVisibility(visibility);
      binding.statusText.setVisibility(visibility);
      return Unit.INSTANCE;
    }));
    getMainViewModel().getIndicatorText().observe(this, new FunctionObserver((Function1<String, Unit>)text -> {
      binding.statusText.setText(text);
      return Unit.INSTANCE;
    }));
  }
  
  public final void openSettings(View view)
  {
    startActivity(new Intent(this, SettingsActivity.class));
  }
  
  public final void showMainFragment()
  {
    // commitAllowingStateLoss lets this run from the settings listener even after state is saved;
    // the swap is then lost if the activity is restored.
    getSupportFragmentManager().beginTransaction().replace(R.id.main_fragment_container, ClientIdFragment.Companion.newInstance()).commitAllowingStateLoss();
  }
  
  /**
   * Picks by the stored session request configuration ID: null or "" shows the client-ID fragment,
   * while any other value, such as "abc", shows the request fragment for that ID.
   */
  public final void showDefaultFragment()
  {
    String configId = Settings.Companion.getInstance().getSessionRequestConfigurationId();
    if (configId == null || configId.length() == 0) {
      showMainFragment();
    } else {
      showSessionRequestFragment(configId);
    }
  }
  
  /**
   * Shown while the session-request view model reports an active request; handleSessionConfigId
   * checks for this fragment to avoid a duplicate request.
   */
  public final void showInitialFragment()
  {
    getSupportFragmentManager().beginTransaction().replace(R.id.main_fragment_container, new SessionRequestWaitFragment()).commit();
  }
  
  /**
   * Uses plain commit, which throws if state is already saved, unlike showMainFragment and
   * showSessionRequestFragment.
   */
  public final void showSessionFragment(String sessionCode, String callingSource)
  {
    getSupportFragmentManager().beginTransaction().replace(R.id.main_fragment_container, SessionFragment.COMPANION.newInstance(sessionCode, callingSource)).commit();
  }
  
  public final void showSessionRequestFragment(String configId)
  {
    getSupportFragmentManager().beginTransaction().replace(R.id.main_fragment_container, PilotSessionRequestFragment.factory.newInstance(configId)).commitAllowingStateLoss();
  }
  
  public final void showErrorDialog(String message)
  {
    new AlertDialogBuilder(this).setMessage(message).setPositiveButton(R.string.tv_pilot_ok, null).create().show();
  }
  
  public final void showUpdateDialog(String version)
  {
    // The positive button reuses the title string as its label and starts the update through the
    // view model; the cancel handler is empty.
    new AlertDialogBuilder(this).setTitle(R.string.update_available_dialog_title)
        .setMessage(getString(R.string.update_available_dialog_message, version))
        .setPositiveButton(R.string.update_available_dialog_title, (dialog, which) -> getMainViewModel().startUpdate(this))
        .setNegativeButton(R.string.tv_pilot_cancel, (dialog, which) -> {}).create().show();
  }
  
  public final void sendCrashReportEmail()
  {
    // The pending flag is reset only after sendReport returns, so each pending crash leads to one
    // report.
    if (preferences.crashReportPending().get())
    {
      CrashReporter.sendReport(this, R.string.crash_report_email_subject_app_name);
      preferences.crashReportPending().set(false);
    }
  }
  
  /**
   * Called before onPermissionDeniedSnackbar makes a new snackbar, so repeated resumes never stack
   * them.
   */
  public final void dismissSnackbar()
  {
    Snackbar current = snackbar;
    if (current != null) {
      current.dismiss();
    }
    snackbar = null;
  }
  
  // Returns the pending deep link, or null if there is none or it is blank
  public final String consumeSessionCode()
  {
    String link;
    if (preferences.deepLinkPending().get()) {
      link = DeepLinkHandler.COMPANION.getPendingLink();
    } else {
      link = null;
    }
    // Example: a link of "  " becomes null, null stays null, and any non-blank link passes through
    // unchanged.
    String result = (link == null || !StringsKt.isBlank(link)) ? link : null;
    // The pending flag is cleared on every call, so a link is handed out once whether or not the
    // caller uses it.
    preferences.deepLinkPending().set(false);
    return result;
  }
  
  /**
   * Opens a fixed component of an external client app; if that app is not installed, the failure
   * is only logged.
   */
  public final void launchFrontlineApp()
  {
    Logger.info("MainActivity", "Try launching Ubimax Fronline app");
    try
    {
      Intent intent = new Intent("android.intent.action.VIEW");
      intent.setComponent(new ComponentName("de.ubimax.frontline.client", "de.ubimax.frontline.SampleActivity"));
      intent.addFlags(536870912);
      startActivity(intent);
    }
    catch (ActivityNotFoundException exception)
    {
      Logger.warn("MainActivity", "Unable to launch Ubimax Frontline app: de.ubimax.frontline.client app not found on device");
    }
  }
  
  /**
   * Always dismisses the old snackbar first; for a denied camera or audio permission it shows an
   * indefinite snackbar whose action opens the settings intent from permissionHelper, and NONE
   * leaves no snackbar.
   */
  public final void onPermissionDeniedSnackbar()
  {
    DeniedPermission deniedPermission = permissionHelper.getDeniedPermission(this);
    dismissSnackbar();
    int messageId;
    switch (deniedPermission)
    {
      case NONE:
        return;
      case CAMERA:
        messageId = R.string.camera_permission_denied_saved;
        break;
      case AUDIO:
        messageId = R.string.audio_permission_session_denied_saved;
        break;
      default:
        // Any DeniedPermission value other than NONE, CAMERA and AUDIO throws here.
        throw new NoWhenBranchMatchedException();
    }
    Snackbar created = Snackbar.make(binding.snackbarAnchor, messageId, Snackbar.LENGTH_INDEFINITE)
        .setAction(R.string.permission_denied_snackbar_action, view -> startActivity(permissionHelper.createSettingsIntent(this)));
    snackbar = created;
    if (created != null) {
      created.show();
    }
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Runs before the layout is inflated, using the pending flag saved by an earlier run.
    sendCrashReportEmail();
    binding = ActivityMainBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    VoiceCommandHelper.setup(this);
    registerBindingCallbacks();
    // An active session request shows the wait fragment; once inactive, resumeStartFlow runs, and
    // this observer is the path by which onCreate reaches it.
    getServiceViewModel().getSessionRequestActive().observe(this, new FunctionObserver((Function1<Boolean, Unit>)active -> {
      if (active) {
        showInitialFragment();
      } else {
        resumeStartFlow();
      }
      return Unit.INSTANCE;
    }));
    getServiceViewModel().setServerSignalCallback(serverSignalCallback);
    // Removed again in onDestroy, so the settings singleton does not keep this activity reachable
    // after it is gone.
    Settings.Companion.getInstance().registerListener(sessionRequestConfigListener, Settings.Scope.MACHINE, SettingsKey.P_SESSION_REQUEST_CONFIGURATION_ID);
    CurrentActivityHolder.getInstance().setActivity(this);
    observeViewModel();
    getMainViewModel().getUpdateAvailable().observe(this, new FunctionObserver((Function1<Event<String>, Unit>)event -> {
      String version = event.getContentIfNotHandled();
      if (version != null) {
        showUpdateDialog(version);
      }
      return Unit.INSTANCE;
    }));
    binding.badge.setVisibility(FeatureFlags.isBadgeVisible() ? View.VISIBLE : View.GONE);
    // Content descriptions carry voice-command tags joined with '|', and the root's description is
    // set twice, so the hf_hide_help value replaces the hf_no_number one.
    binding.settingsButton.setContentDescription("hf_use_description|" + getString(R.string.settings_title));
    ConstraintLayout root = binding.getRoot();
    String noNumberDescription = VoiceCommandHelper.collectDescription(root, "hf_no_number");
    binding.getRoot().setContentDescription(StringHelper.trimChar("hf_no_number|" + noNumberDescription, '|'));
    ConstraintLayout rootView = binding.getRoot();
    String hideHelpDescription = VoiceCommandHelper.collectDescription(rootView, "hf_hide_help");
    binding.getRoot().setContentDescription(StringHelper.trimChar("hf_hide_help|" + hideHelpDescription, '|'));
    // Each SessionFragment attached to this fragment manager gets a close listener that returns to
    // the default fragment.
    getSupportFragmentManager().addFragmentOnAttachListener((manager, fragment) -> {
      if (fragment instanceof SessionFragment) {
        ((SessionFragment)fragment).setCloseListener(new SessionCloseListener(this));
      }
    });
    // Tied to this lifecycle owner, so the callback is removed when the activity is destroyed.
    getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
  }
  
  @Override
  public void onDestroy()
  {
    // The preview is shut down before super.onDestroy; the listener and the activity holder are
    // cleared after it.
    binding.previewView.shutdown();
    super.onDestroy();
    Settings.Companion.getInstance().unregisterListener(sessionRequestConfigListener);
    CurrentActivityHolder.getInstance().setActivity(null);
  }
  
  @Override
  public void onNewIntent(Intent intent)
  {
    super.onNewIntent(intent);
    // setIntent comes first so later getIntent calls, including the terms result callback, see
    // this new intent.
    setIntent(intent);
    handleSessionCodeIntent(intent);
    // Unlike resumeStartFlow, this path launches the terms screen when terms are required, and its
    // result replays getIntent.
    getMainViewModel().checkServiceTerms(getFilesDir(), (Function1<Boolean, Unit>)termsRequired -> {
      if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
        if (termsRequired) {
          serviceTermsIntentLauncher.launch(ServiceTermsActivity.COMPANION.createIntent(this));
        } else {
          handleIntent(intent);
        }
      }
      return Unit.INSTANCE;
    });
  }
  
  @Override
  public void onPause()
  {
    super.onPause();
    getMainViewModel().onActivityPaused();
  }
  
  @Override
  public void onResume()
  {
    super.onResume();
    getMainViewModel().onActivityResumed();
    // Checked on every resume, so a permission changed in system settings updates the snackbar.
    onPermissionDeniedSnackbar();
  }
  
  @Override
  public void onStart()
  {
    super.onStart();
    // resume and pause of the preview view are paired with onStart and onStop.
    binding.previewView.resume();
    // Runs on every start; the unique-work policy keeps duplicate jobs out.
    scheduleMoveFilesWork();
  }
  
  @Override
  public void onStop()
  {
    super.onStop();
    binding.previewView.pause();
  }
  
  /**
   * Only a gain of focus does anything: the pending deep link is consumed, its custom module ID is
   * stored, and then terms, session code or config ID are handled in that priority.
   */
  @Override
  public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
    if (!hasFocus) {
      return;
    }
    getMainViewModel().checkServiceTerms(getFilesDir(), (Function1<Boolean, Unit>)termsRequired -> {
      if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
        String link = consumeSessionCode();
        // Only pilot links are cleared from DeepLinkHandler; the pending flag itself was already
        // reset by consumeSessionCode.
        boolean isPilotLink = link != null && DeepLinkHandler.COMPANION.isPilotLink(link);
        if (isPilotLink) {
          DeepLinkHandler.COMPANION.clearPendingLink();
        }
        // Runs before the terms decision, so a custom module ID is stored even when the terms
        // screen is launched next.
        handleCustomModuleConfig(link);
        String sessionCode = link != null ? DeepLinkHandler.COMPANION.getParameter(DeepLinkHandler.Parameter.SESSION_CODE, link) : null;
        String configId = null;
        if (link != null) {
          configId = DeepLinkHandler.COMPANION.getParameter(DeepLinkHandler.Parameter.SESSION_REQUEST_CONFIG_ID, link);
        }
        // Four cases: a pilot link with terms required launches the terms screen; a pilot link
        // without terms tries the session code and, only when it is null, the config ID; no pilot
        // link with terms required also launches the terms screen; no pilot link without terms
        // does nothing more.
        if (isPilotLink && termsRequired) {
          serviceTermsLauncher.launch(ServiceTermsActivity.COMPANION.createIntent(this));
        } else if (isPilotLink && !handleSessionCodeLink(sessionCode)) {
          handleSessionConfigId(configId);
        } else if (!isPilotLink && termsRequired) {
          serviceTermsLauncher.launch(ServiceTermsActivity.COMPANION.createIntent(this));
        }
      }
      return Unit.INSTANCE;
    });
  }
  
  /**
   * Each intent uses one shared action; null IDs become "" in the extras, while callingSource is
   * stored as given, and createDefaultIntent uses a different flag set from the other three.
   */
  public static final class IntentFactory
  {
    public IntentFactory() {}
    
    public final Intent createCustomModuleIntent(String configId)
    {
      String extra = configId == null ? "" : configId;
      Intent intent = new Intent("com.ixnevan.launch.pilot.lite");
      intent.putExtra("customModuleConfigId", extra);
      intent.setFlags(872415232);
      return intent;
    }
    
    public final Intent createDefaultIntent()
    {
      Intent intent = new Intent("com.ixnevan.launch.pilot.lite");
      intent.setFlags(268468224);
      return intent;
    }
    
    public final Intent createSessionIntent(String sessionCode, String callingSource)
    {
      String extra = sessionCode == null ? "" : sessionCode;
      Intent intent = new Intent("com.ixnevan.launch.pilot.lite");
      intent.putExtra("sessionCode", extra);
      intent.putExtra("callingSource", callingSource);
      intent.setFlags(872415232);
      return intent;
    }
    
    public final Intent createSessionRequestIntent(String configId)
    {
      String extra = configId == null ? "" : configId;
      Intent intent = new Intent("com.ixnevan.launch.pilot.lite");
      intent.putExtra("sessionRequestConfigId", extra);
      intent.setFlags(872415232);
      return intent;
    }
  }
}
