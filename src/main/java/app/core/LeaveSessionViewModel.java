package app.core;

import com.ixnevan.arsessioncommonlib.swig.viewmodel.ILeaveSessionViewModel;

/**
 * Leaves the session it was created for; the native model is released with the view model.
 */
public final class LeaveSessionViewModel extends BaseViewModel
{
    private final ILeaveSessionViewModel model;

    public LeaveSessionViewModel(ILeaveSessionViewModel model)
    {
        this.model = model;
    }

    public void leave()
    {
        model.leaveSession();
    }

    @Override
    protected void onCleared()
    {
        model.release();
    }
}
