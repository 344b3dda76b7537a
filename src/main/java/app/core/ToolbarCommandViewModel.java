package app.core;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IToolbarServerViewModel;

/**
 * The toolbar server's commands together with the voice command helper that labels them.
 */
public final class ToolbarCommandViewModel extends BaseViewModel
{
    public final IToolbarServerViewModel toolbarServer;
    public final VoiceCommandHelper voiceCommandHelper;

    public ToolbarCommandViewModel(IToolbarServerViewModel toolbarServer, VoiceCommandHelper voiceCommandHelper)
    {
        this.toolbarServer = toolbarServer;
        this.voiceCommandHelper = voiceCommandHelper;
    }

    @Override
    protected void onCleared()
    {
        toolbarServer.delete();
    }
}
