/*
 * A Presentation that fills a secondary display with one OpenGLView and exposes that view so
 * callers can render into it.
 */
package app.core;

import android.app.Presentation;
import android.content.Context;
import android.view.Display;

import com.ixnevan.pilotsessionlib.ui.elements.OpenGLView;

/**
 * Shows the shared screen's GL view on an external (presentation) display.
 */
public final class ExternalDisplayPresentation extends Presentation
{
    private final OpenGLView glView;

    public ExternalDisplayPresentation(Context context, Display display)
    {
        super(context, display);
        // getContext() is the presentation's context, configured for the target display, so the
        // view uses that display's metrics.
        glView = new OpenGLView(getContext());
        setContentView(glView);
    }

    public OpenGLView getGLView()
    {
        return glView;
    }
}
