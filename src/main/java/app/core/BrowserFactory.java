package app.core;

import android.content.Context;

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
