/*
 * Builds the chat view model for one session lazily, on invoke. It fetches the native chat model
 * by session id and wraps it with the local participant's name and a ProfilePictureLoader built
 * from the stored context.
 */
package app.core;

import android.content.Context;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IChatViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChatViewModelInitializer extends Lambda<BaseViewModel> implements Function0<BaseViewModel> {
    public final int $sessionId;
    public final String $name;
    public final Context $context;

    public ChatViewModelInitializer(int $sessionId, String name, Context context) {
        super(0);
        this.$sessionId = $sessionId;
        this.$name = name;
        this.$context = context;
    }

    @Override
    public BaseViewModel invoke() {
        // May return null. The loader is still constructed before the null check below, which then
        // throws.
        IChatViewModel innerChatVm = SessionViewModels.getChatViewModel(this.$sessionId);
        ProfilePictureLoader avatarLoader = new ProfilePictureLoader(this.$context);
        Intrinsics.checkNotNull(innerChatVm);
        // The name is passed unchanged; the caller already rejected a null name before creating
        // this initializer.
        return new ChatViewModel(innerChatVm, this.$name, avatarLoader);
    }
}
