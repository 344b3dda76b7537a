/*
 * Shows a client ID held by a view model and lets the user copy it by tapping the text, share it
 * through the system chooser, or cancel. When the view model reports input as visible, it also
 * lets the user type an ID to start an outgoing connection. The view binding exists from
 * onCreateView until onDestroyView, so every UI access null-checks it. The view model is created,
 * started and observed in onViewCreated. onResume, the click handlers and observeViewModel all
 * read it and throw if it was never assigned, so they rely on onViewCreated having run first.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixnevan.pilotcommonlib.swig.viewmodel.IOutgoingConnectionViewModel;
import com.ixnevan.pilotcommonlib.ui.elements.IdInputField;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ClientIdFragment extends Fragment {
   public static final ClientIdFragment.Companion Companion = new ClientIdFragment.Companion(null);
   /**
    * Optional callback run at the end of onCancelClicked; while null, cancelling only updates the
    * view model and the button.
    */
   public Function0<Unit> dismissListener;
   /**
    * Non-null only between onCreateView and onDestroyView; cleared there so the fragment holds no
    * reference to a destroyed view hierarchy.
    */
   public ClientIdBinding binding;
   /**
    * Assigned in onViewCreated; every reader checks it and throws an uninitialized-property
    * exception named clientIdViewModel if it is still null.
    */
   public ClientIdViewModel viewModel;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToParent is false because the fragment manager adds the returned root to the
      // container itself.
      ClientIdBinding inflated = ClientIdBinding.inflate(inflater, container, false);
      this.binding = inflated;
      return inflated != null ? inflated.getRoot() : null;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.binding = null;
   }

   @Override
   public void onResume() {
      // Re-enables cancel, which onCancelClicked disables, so the button works again each time the
      // fragment resumes before the view model refreshes.
      super.onResume();
      ClientIdBinding binding = this.binding;
      Button cancelButton;
      if (binding != null) {
         cancelButton = binding.cancelButton;
      } else {
         cancelButton = null;
      }

      if (cancelButton != null) {
         cancelButton.setEnabled(true);
      }

      ClientIdViewModel viewModel = this.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("clientIdViewModel");
      }

      viewModel.refresh();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      ViewModelFactoryProvider provider = ViewModelFactoryProvider.INSTANCE;
      // A new view model is built by the shared factory, with this fragment as argument, each time
      // the view is created.
      ClientIdViewModel createdViewModel = provider.getViewModelFactory().createClientIdViewModel(this);
      this.viewModel = createdViewModel;
      if (createdViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("clientIdViewModel");
      }

      // The model is started before observers are registered, and observers use the view lifecycle
      // owner, which only exists once the view has been created.
      createdViewModel.start();
      this.observeViewModel();
      ClientIdBinding binding = this.binding;
      if (binding != null) {
         Button shareButton = binding.shareButton;
         if (shareButton != null) {
            // The share button opens the share chooser, tapping the ID text copies it, and cancel
            // runs onCancelClicked.
            shareButton.setOnClickListener(v -> onShareClicked$lambda$0(this, v));
         }
      }

      binding = this.binding;
      if (binding != null) {
         TextView clientIdText = binding.clientIdText;
         if (clientIdText != null) {
            clientIdText.setOnClickListener(v -> onViewCreated$lambda$1(this, v));
         }
      }

      binding = this.binding;
      if (binding != null) {
         Button cancelButton = binding.cancelButton;
         if (cancelButton != null) {
            cancelButton.setOnClickListener(v -> onViewCreated$lambda$2(this, v));
         }
      }

      ClientIdViewModel currentViewModel = this.viewModel;
      if (currentViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("clientIdViewModel");
      }

      // The input field is made visible and given a connect handler only when the view model
      // reports input as visible; otherwise it keeps its layout visibility.
      if (currentViewModel.isInputVisible()) {
         IOutgoingConnectionViewModel connectionViewModel = provider.getViewModelFactory().createOutgoingConnectionViewModel(this);
         binding = this.binding;
         IdInputField inputField;
         if (binding != null) {
            inputField = binding.inputField;
         } else {
            inputField = null;
         }

         if (inputField != null) {
            // 0 is View.VISIBLE.
            inputField.setVisibility(0);
         }

         binding = this.binding;
         if (binding != null) {
            inputField = binding.inputField;
         } else {
            inputField = null;
         }

         if (inputField != null) {
            // Connect presses pass the typed ID to a separate outgoing-connection view model
            // through ConnectClickListener.
            inputField.setOnConnectButtonPressed(new ConnectClickListener(connectionViewModel));
         }
      }

   }

   /**
    * Reads the current ID; when the value is "-", neither the toast nor the clipboard copy
    * happens, otherwise a toast formatted with the ID is shown and the ID is copied.
    */
   public final void copyClientId() {
      ClientIdViewModel viewModel = this.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("clientIdViewModel");
      }

      String clientId = (String)viewModel.getClientId().getValue();
      if (!Intrinsics.areEqual(clientId, "-")) {
         ToastUtils.show(this.getString(StringResources.client_id_copied, clientId));
         ClipboardHelper.INSTANCE.copyText(requireContext(), String.valueOf(clientId));
      }

   }

   /**
    * Binds three LiveData streams to views for the view lifecycle: the ID into the text view,
    * getConnectEnabled into the share button's enabled state, and getShareVisible into the cancel
    * button's visibility. It also sets the share button's content description by passing the
    * share_id_description string through formatDescription.
    */
   public final void observeViewModel() {
      ClientIdViewModel viewModel = this.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("clientIdViewModel");
      }

      viewModel.getClientId().observe(this.getViewLifecycleOwner(), value -> observeViewModel$lambda$4(this, (String)value));
      viewModel = this.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("clientIdViewModel");
      }

      viewModel.getConnectEnabled().observe(this.getViewLifecycleOwner(), value -> observeViewModel$lambda$6(this, (Boolean)value));
      viewModel = this.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("clientIdViewModel");
      }

      viewModel.getShareVisible().observe(this.getViewLifecycleOwner(), value -> observeViewModel$lambda$8(this, (Boolean)value));
      ClientIdBinding binding = this.binding;
      Button shareButton;
      if (binding != null) {
         shareButton = binding.shareButton;
      } else {
         shareButton = null;
      }

      if (shareButton != null) {
         ClientIdViewModel currentViewModel = this.viewModel;
         if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clientIdViewModel");
         }

         String description = this.getString(StringResources.share_id_description);
         shareButton.setContentDescription(currentViewModel.formatDescription(description));
      }

   }

   /**
    * Calls prepareShare, then shows a plain-text SEND intent in a chooser. The text template gets
    * the ID with spaces removed as its first argument and the ID as shown as its second, so "123
    * 456 789" yields "123456789" and "123 456 789".
    */
   public final void shareClientId() {
      Logger.debug("ClientIDFragment", "Show share ID dialog");
      ClientIdViewModel viewModel = this.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("clientIdViewModel");
      }

      viewModel.prepareShare();
      viewModel = this.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("clientIdViewModel");
      }

      String clientId = (String)viewModel.getClientId().getValue();
      // Throws a NullPointerException if the view model holds no ID value yet.
      Intrinsics.checkNotNull(clientId);
      String compactId = StringsKt.replace(clientId, " ", "", false);
      String template = this.getString(StringResources.share_id_text);
      String text = String.format(template, Arrays.copyOf(new Object[]{compactId, clientId}, 2));
      Intent intent = new Intent("android.intent.action.SEND");
      intent.setType("text/plain");
      intent.putExtra("android.intent.extra.SUBJECT", this.getString(StringResources.share_id_subject));
      intent.putExtra("android.intent.extra.TEXT", text);
      this.startActivity(Intent.createChooser(intent, this.getString(StringResources.share_id_chooser_title)));
   }

   /**
    * Cancels through the view model, disables the cancel button so it cannot be pressed again
    * until onResume, then calls the dismiss listener if one is set.
    */
   public final void onCancelClicked() {
      ClientIdViewModel viewModel = this.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("clientIdViewModel");
      }

      viewModel.cancel();
      ClientIdBinding binding = this.binding;
      Button cancelButton = null;
      if (binding != null) {
         cancelButton = binding.cancelButton;
      }

      if (cancelButton != null) {
         cancelButton.setEnabled(false);
      }

      Function0<Unit> listener = this.dismissListener;
      if (listener != null) {
         listener.invoke();
      }

   }

   /**
    * Null emissions are ignored; otherwise the ID is written into the text view if the view is
    * still bound.
    */
   public static final void observeViewModel$lambda$4(ClientIdFragment fragment, String clientId) {
      if (clientId != null) {
         ClientIdBinding binding = fragment.binding;
         TextView clientIdText;
         if (binding != null) {
            clientIdText = binding.clientIdText;
         } else {
            clientIdText = null;
         }

         if (clientIdText != null) {
            clientIdText.setText(clientId);
         }
      }

   }

   /**
    * A non-null value enables or disables the share button; null is ignored.
    */
   public static final void observeViewModel$lambda$6(ClientIdFragment fragment, Boolean enabled) {
      if (enabled != null) {
         ClientIdBinding binding = fragment.binding;
         Button shareButton;
         if (binding != null) {
            shareButton = binding.shareButton;
         } else {
            shareButton = null;
         }

         if (shareButton != null) {
            shareButton.setEnabled(enabled);
         }
      }

   }

   /**
    * True shows the cancel button (VISIBLE, 0), false removes it from the layout (GONE, 8), and
    * null is ignored.
    */
   public static final void observeViewModel$lambda$8(ClientIdFragment fragment, Boolean visible) {
      if (visible != null) {
         ClientIdBinding binding = fragment.binding;
         Button cancelButton;
         if (binding != null) {
            cancelButton = binding.cancelButton;
         } else {
            cancelButton = null;
         }

         if (cancelButton != null) {
            cancelButton.setVisibility(visible.booleanValue() ? 0 : 8);
         }
      }

   }

   /**
    * Click handlers forward to the fragment's methods; the clicked view is not used.
    */
   public static final void onShareClicked$lambda$0(ClientIdFragment fragment, View view) {
      fragment.shareClientId();
   }

   public static final void onViewCreated$lambda$1(ClientIdFragment fragment, View view) {
      fragment.copyClientId();
   }

   public static final void onViewCreated$lambda$2(ClientIdFragment fragment, View view) {
      fragment.onCancelClicked();
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Returns a fragment with no arguments; its view model and listener are set up later.
       */
      public final ClientIdFragment newInstance() {
         return new ClientIdFragment();
      }
   }
}
