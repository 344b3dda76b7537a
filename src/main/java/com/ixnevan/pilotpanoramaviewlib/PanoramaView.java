/*
 * Hosts a Google VR panorama widget inside a FrameLayout and feeds it bitmaps from a view model.
 * The constructor builds the inner VrPanoramaView, turns off its buttons and touch tracking, and
 * makes it fill the frame. bindViewModel then creates the view model, asks it to load a named
 * asset, and observes its bitmap LiveData so that each non-null bitmap reaches loadBitmap as a
 * mono panorama. resume, pause and shutdown from DisplayController forward to the widget's
 * rendering lifecycle. Load failures show up only as LoadListener's log line.
 */
package com.ixnevan.pilotpanoramaviewlib;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.vr.sdk.widgets.pano.VrPanoramaEventListener;
import com.google.vr.sdk.widgets.pano.VrPanoramaView;

import app.core.DisplayController;
import app.core.Logger;
import app.core.PanoramaViewModel;
import app.core.PanoramaViewModelFactory;

public final class PanoramaView extends FrameLayout implements DisplayController {
    public static final Companion Companion = new Companion();

    /**
     * Inner widget that does the rendering; created once per view and sized to MATCH_PARENT in
     * both directions.
     */
    public final VrPanoramaView panoramaView;
    /**
     * The one listener instance, registered on the widget in the constructor.
     */
    public final LoadListener listener;

    /**
     * Null until bindViewModel runs, and replaced on every call to it.
     */
    public PanoramaViewModel viewModel;

    /**
     * constructor for XML layouts
     *
     * @param context the context
     * @param attrs the attributes
     */
    public PanoramaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.panoramaView = new VrPanoramaView(context);
        this.listener = new LoadListener();
        // Set before the widget is added or given any image, so every later load reports to this
        // listener.
        this.panoramaView.setEventListener(listener);
        // The three widget buttons are hidden and touch tracking is off, so the panorama shows no
        // overlay controls and does not pan on touch drags.
        this.panoramaView.setInfoButtonEnabled(false);
        this.panoramaView.setStereoModeButtonEnabled(false);
        this.panoramaView.setFullscreenButtonEnabled(false);
        this.panoramaView.setTouchTrackingEnabled(false);
        this.addView(
                this.panoramaView,
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                )
        );
    }

    /**
     * bind view model to view
     *
     * @param context          the context
     * @param lifecycleOwner   the lifecycle owner
     * @param viewModelOwner   the view model owner
     */
    public void bindViewModel(Context context, LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelOwner) {
        // The null checks below allow the factory to return null; in that case nothing is loaded
        // or observed.
        viewModel = new PanoramaViewModelFactory().create(viewModelOwner);
        if (viewModel != null) {
            // The load is requested before observing. LiveData replays its current value to a new
            // active observer, so a bitmap that is ready early is still delivered.
            viewModel.loadPanorama(context, "cockpit_360.webp");
        }

        if (viewModel != null) {
            LiveData<Bitmap> panoramaBitmap = viewModel.getPanoramaBitmap();
            if (panoramaBitmap != null) {
                // Because the observer is tied to lifecycleOwner, callbacks arrive on the main
                // thread only while the owner is at least started, and the observer is dropped
                // when the owner is destroyed.
                panoramaBitmap.observe(lifecycleOwner, this::dispatchBitmap);
            }
        }
    }

    /**
     * Null emissions are ignored, so the widget keeps the last bitmap it was given.
     */
    private void dispatchBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            loadBitmap(bitmap);
        }
    }

    @Override
    public void resume() {
        panoramaView.resumeRendering();
    }

    @Override
    public void pause() {
        panoramaView.pauseRendering();
    }

    @Override
    public void shutdown() {
        // Rendering is paused first, so drawing stops before the widget is shut down.
        panoramaView.pauseRendering();
        panoramaView.shutdown();
    }

    public final void loadBitmap(Bitmap bitmap) {
        VrPanoramaView.Options options = new VrPanoramaView.Options();
        // TYPE_MONO makes the widget treat the bitmap as one panorama for both eyes, rather than a
        // stereo pair stacked over-under.
        options.inputType = VrPanoramaView.Options.TYPE_MONO;
        loadBitmapWithOptions(bitmap, options);
    }

    /**
     * Lets callers choose another input type, such as a stereo layout; loadBitmap is the mono
     * shortcut.
     */
    public final void loadBitmapWithOptions(Bitmap bitmap, VrPanoramaView.Options options) {
        panoramaView.loadImageFromBitmap(bitmap, options);
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Success is silent; only errors are acted on, by logging the widget's message under the
     * PanoramaView tag.
     */
    public static final class LoadListener extends VrPanoramaEventListener {
        @Override
        public void onLoadSuccess() {
        }

        @Override
        public void onLoadError(String errorMessage) {
            Logger.error("PanoramaView", "Error loading panorama image: " + errorMessage);
        }
    }

    /**
     * Empty holder exposed through the static Companion field; it has no members.
     */
    public static final class Companion {
        public Companion() {
        }
    }
}
