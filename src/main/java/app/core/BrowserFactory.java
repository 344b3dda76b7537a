package app.core;

import android.content.Context;

import androidx.camera.core.CameraInfo;

public final class BrowserFactory {

	// Forces initialization of Startup when this class is loaded.
	static {
		Startup startup = Startup.INSTANCE;
	}

	public static CameraUseCaseConfig create(final CameraInfo cameraInfo,
	                                        final Context context) {
		return null;
	}
}
