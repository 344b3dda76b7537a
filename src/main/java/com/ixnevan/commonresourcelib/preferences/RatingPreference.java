/*
 * Shows an app rating dialog from a settings entry and routes the user by the submitted score.
 * onClick first checks NetworkMonitor and, when the status is not online, shows only an offline
 * notice; otherwise it inflates the rating dialog, reports the screen event, picks the icon and
 * wires the submit, rating and cancel listeners. onRatingSubmitted reports the truncated score
 * through the native rating view model, then opens either the feedback activity or the store page.
 * All URLs and class names come from XML attributes read once in initFromAttributes.
 */
package com.ixnevan.commonresourcelib.preferences;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;

import androidx.preference.Preference;

import com.ixnevan.commonresourcelib.swig.IRatingViewModel;
import com.ixnevan.commonresourcelib.swig.RatingViewModelFactory;

import app.core.CommonStrings;
import app.core.DialogBuilder;
import app.core.Logger;
import app.core.NetworkMonitor;
import app.core.PreferenceAttrs;
import app.core.RatingDialogBinding;

public class RatingPreference extends Preference
{
    /**
     * Name of the target feedback class which will be instantiated and presented
     * if the given rating is above 0 and below 3.5
     */
    public String feedbackClassName;

    /**
     * URL prefix of the store page of the application; the package name is appended to it.
     */
    public String playStoreUrl;

    /**
     * Fallback URL prefix of the store page, used if the first one cannot be opened;
     * the package name is appended to it.
     */
    public String fallbackStoreUrl;

    /**
     * Optional suffix appended to the package name to find the drawable shown as the dialog icon.
     */
    public String iconResourceSuffix;

    public final String logTag = "RatingPreference";

    /**
     * Extra key for the integer rating handed to the feedback activity.
     */
    public final String ratingExtraKey = "RatingValue";

    /**
     * Fetched from RatingViewModelFactory during construction; both report methods check it for
     * null and then only log a warning.
     */
    public IRatingViewModel ratingViewModel;

    public RatingPreference(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initFromAttributes(attrs);
    }

    private void onRatingSubmitted(Dialog dialog, RatingDialogBinding binding, Context context, View ignored)
    {
        dialog.dismiss();
        // The rating is truncated for reporting, e.g. 2.5 stars is reported as 2.
        final float ratingValue = binding.ratingBar.getRating();
        reportRatingAction((int) ratingValue);
        // Scores strictly between 0 and 3.5 go to feedback, e.g. 3.0 opens feedbackClassName with
        // extra 3, while 3.5 up to 5 goes to the store; a score of 0 would also reach the store
        // branch, but submit stays disabled at that value.
        if (ratingValue > 0f && ratingValue < 3.5f) {
            final Intent intent = new Intent();
            intent.setClassName(context, feedbackClassName);
            intent.putExtra(ratingExtraKey, (int) binding.ratingBar.getRating());
            context.startActivity(intent);
        } else if (ratingValue < 5.5f) {

            // If no activity handles the store URL, the fallback prefix is tried with the same
            // package name; a failure there is swallowed, so submit then only dismisses the dialog
            // and reports the rating.
            boolean usedGooglePlay = true;
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUrl + context.getPackageName())));
            } catch (ActivityNotFoundException e) {
                usedGooglePlay = false;
            }

            if (!usedGooglePlay) {
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackStoreUrl + context.getPackageName())));
                } catch (ActivityNotFoundException ignored2) {
                }
            }
        }
    }

    public final void initFromAttributes(AttributeSet attrs)
    {
        if (attrs == null) {
            throw new UnsupportedOperationException("This class is supposed to be used in a Preference XML.");
        }

        ratingViewModel = RatingViewModelFactory.GetRatingViewModel();
        setPersistent(false);

        TypedArray array = getContext().obtainStyledAttributes(attrs, PreferenceAttrs.RatingPreference);
        feedbackClassName = array.getString(PreferenceAttrs.RatingPreference_feedbackClassName);
        // feedbackClassName and playStoreUrl are mandatory and construction fails without them;
        // fallbackStoreUrl and iconResourceSuffix may be null.
        if (feedbackClassName == null) {
            throw new UnsupportedOperationException("This class is supposed to know which feedback class to use.");
        }

        playStoreUrl = array.getString(PreferenceAttrs.RatingPreference_playStoreUrl);
        if (playStoreUrl == null) {
            throw new UnsupportedOperationException("This class is supposed to know where to redirect the user to.");
        }

        fallbackStoreUrl = array.getString(PreferenceAttrs.RatingPreference_fallbackStoreUrl);
        iconResourceSuffix = array.getString(PreferenceAttrs.RatingPreference_iconResourceSuffix);
        array.recycle();
    }

    public final void reportRatingAction(int ratingValue)
    {
        if (ratingViewModel == null)
            Logger.warn(logTag, "Sending GA statistics failed. ViewModel is null.");
        else
            ratingViewModel.ReportActionEventRating(ratingValue);
    }

    public final void reportRatingScreenShown()
    {
        if (ratingViewModel == null)
            Logger.warn(logTag, "Sending GA statistics failed. ViewModel is null.");
        else
            ratingViewModel.ReportScreenEvent(IRatingViewModel.RatingScreenEventType.RatingDialog);
    }

    @Override
    public void onClick()
    {
        super.onClick();

        final Context context = getContext();

        // Any status other than Online counts as offline; the notice's OK button is a no-op and no
        // rating event is reported.
        if (NetworkMonitor.getStatus() != NetworkMonitor.Status.Online) {
            final DialogBuilder builder = new DialogBuilder(context);
            builder
                    .setCancelable(true)
                    .setTitle(context.getString(CommonStrings.offlineTitle))
                    .setPositiveButton(context.getString(CommonStrings.ok), RatingPreference::doNothing)
                    .setDismissButton(context.getString(CommonStrings.offlineDismiss), false);
            builder.create().show();
            return;
        }

        final LayoutInflater inflater = LayoutInflater.from(context);
        final RatingDialogBinding binding = RatingDialogBinding.inflate(inflater);

        final DialogBuilder builder = new DialogBuilder(context);
        builder
                .setCancelable(true)
                .setTitle(context.getString(CommonStrings.ratingTitle))
                .setView(binding.getRoot(), false);
        final Dialog dialog = builder.create();
        dialog.show();

        // Reported after show, so the screen event is sent only once the dialog has been shown.
        reportRatingScreenShown();

        // icon drawable named by the package name plus the suffix, else the application icon
        final String packageName = context.getPackageName();
        // The drawable name is the package name with dots replaced by underscores plus the suffix,
        // e.g. "a.b" with "_x" looks up "a_b_x". getIdentifier returns 0 when it is not found,
        // which falls back to the application icon.
        if (iconResourceSuffix != null) {
            final int bubbleIcon = context.getApplicationContext().getResources().
                    getIdentifier(packageName.replace('.', '_') + iconResourceSuffix, "drawable", packageName);
            if (bubbleIcon != 0) { // using identifiedIcon
                binding.appIcon.setImageResource(bubbleIcon);
            } else {
                binding.appIcon.setImageResource(context.getApplicationInfo().icon);
            }
        } else {
            binding.appIcon.setImageResource(context.getApplicationInfo().icon);
        }

        // Submit starts disabled, and updateSubmitButton enables it only once the bar reports a
        // rating above 0.5, so 0.5 itself keeps it disabled.
        binding.submitButton.setEnabled(false);

        // The listeners capture this dialog and binding, so each click of the preference gets its
        // own independent set.
        binding.submitButton.setOnClickListener(v -> onRatingSubmitted(dialog, binding, context, v));
        binding.ratingBar.setOnRatingBarChangeListener((ignoredRatingBar, rating, fromUser) ->
                updateSubmitButton(binding, ignoredRatingBar, rating, fromUser));
        // Cancel goes through dialog.cancel, which closes the dialog without reporting any rating.
        binding.cancelButton.setOnClickListener(v -> cancelDialog(dialog, v));
    }

    public static void doNothing() { }

    public static void updateSubmitButton(RatingDialogBinding binding, RatingBar ignoredRatingBar, float rating, boolean ignoredFromUser)
    {
        binding.submitButton.setEnabled(rating > 0.5f);
    }

    public static void cancelDialog(Dialog dialog, View ignored)
    {
        dialog.cancel();
    }
}
