/*
 * Creates a plain SessionPreviewViewModel with no session id or native dependency; the shared
 * INSTANCE holds no state and serves every request.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SessionPreviewInitializer extends Lambda<BaseViewModel> implements Function0<BaseViewModel> {
    public static final SessionPreviewInitializer INSTANCE = new SessionPreviewInitializer();

    public SessionPreviewInitializer() {
        super(0);
    }

    @Override
    public BaseViewModel invoke() {
        return new SessionPreviewViewModel();
    }
}
