/*
 * Holds an EGL10 handle with its display, context and surface, and wraps the EGL calls that bind
 * them and present frames. makeCurrent and swapBuffers log through EglLogger after each EGL call.
 * release destroys the surface and clears all four fields. Afterwards hasSurface is false and
 * makeCurrentWithRead returns false, while makeCurrent, swapBuffers and makeCurrentSelf throw from
 * their null checks.
 */
package app.core;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import kotlin.jvm.internal.Intrinsics;

public final class EglContextHolder {
    public EGLContext context;
    public EGL10 egl;
    public EGLDisplay display;
    public EGLSurface surface;

    public EglContextHolder(EGL10 egl10, EGLDisplay eglDisplay, EGLContext eglContext, EGLSurface eglSurface) {
        Intrinsics.checkNotNullParameter(egl10, "");
        Intrinsics.checkNotNullParameter(eglDisplay, "eglDisplay");
        Intrinsics.checkNotNullParameter(eglContext, "eglContext");
        Intrinsics.checkNotNullParameter(eglSurface, "eglSurface");
        this.egl = egl10;
        this.display = eglDisplay;
        this.context = eglContext;
        this.surface = eglSurface;
    }

    public final void release() {
        EGLDisplay eglDisplay;
        EGLSurface eglSurface = this.surface;
        // The surface is destroyed only when surface, display and egl are all present. The fields
        // are cleared either way, so a second release does nothing.
        if (eglSurface != null && (eglDisplay = this.display) != null) {
            EGL10 egl10 = this.egl;
            if (egl10 != null) {
                egl10.eglDestroySurface(eglDisplay, eglSurface);
            }
        }
        this.surface = null;
        this.context = null;
        this.display = null;
        this.egl = null;
    }

    public final boolean makeCurrent(EGLSurface drawSurface, EGLSurface readSurface) {
        EGL10 egl10 = this.egl;
        Intrinsics.checkNotNull(egl10);
        // Returns EGL's own success flag; the log call after it runs whether or not binding
        // succeeded.
        boolean eglMakeCurrent = egl10.eglMakeCurrent(this.display, drawSurface, readSurface, this.context);
        EglLogger.Companion eglLogger = EglLogger.LOGGER;
        EGL10 currentEgl = this.egl;
        Intrinsics.checkNotNull(currentEgl);
        eglLogger.log("eglMakeCurrent", currentEgl);
        return eglMakeCurrent;
    }

    /**
     * Draws into this holder's surface while reading from the other holder's surface.
     */
    public final boolean makeCurrentWithRead(EglContextHolder readSurfaceWrapper) {
        Intrinsics.checkNotNullParameter(readSurfaceWrapper, "readSurfaceWrapper");
        EGLSurface drawSurface = this.surface;
        EGLSurface readSurface = readSurfaceWrapper.surface;
        // If either holder has been released, this returns false instead of throwing.
        if (drawSurface == null || readSurface == null) {
            return false;
        }
        return makeCurrent(drawSurface, readSurface);
    }

    public final void swapBuffers() {
        // Each field is rechecked here, so swapping after release throws NullPointerException.
        EGL10 egl10 = this.egl;
        Intrinsics.checkNotNull(egl10);
        EGLDisplay eglDisplay = this.display;
        Intrinsics.checkNotNull(eglDisplay);
        EGLSurface eglSurface = this.surface;
        Intrinsics.checkNotNull(eglSurface);
        egl10.eglSwapBuffers(eglDisplay, eglSurface);
        EglLogger.Companion eglLogger = EglLogger.LOGGER;
        EGL10 currentEgl = this.egl;
        Intrinsics.checkNotNull(currentEgl);
        eglLogger.log("eglSwapBuffers", currentEgl);
    }

    /**
     * Uses this holder's own surface for both drawing and reading.
     */
    public final boolean makeCurrentSelf() {
        EGLSurface drawSurface = this.surface;
        Intrinsics.checkNotNull(drawSurface);
        EGLSurface readSurface = this.surface;
        Intrinsics.checkNotNull(readSurface);
        return makeCurrent(drawSurface, readSurface);
    }

    public final boolean hasSurface() {
        return this.surface != null;
    }
}
