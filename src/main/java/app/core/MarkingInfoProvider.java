package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixnevan.pilot.lite.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

/**
 * The presenter's InfoProvider: the expert's first pointer, arrow and drawing each show their
 * introduction (drawing: draw and shape steps) with the info header, until the user went through
 * it; a tap goes to the next step, and the marker going away cancels it. Values are posted, as
 * the markers arrive on the core's threads.
 */
public final class MarkingInfoProvider implements InfoProvider
{
    public final MutableLiveData<Boolean> imageTextVisible = new MutableLiveData<>();
    public final MutableLiveData<MarkingEvent> arrowState = new MutableLiveData<>();
    public final MutableLiveData<MarkingEvent> pointerState = new MutableLiveData<>();
    public final MutableLiveData<MarkingEvent> drawState = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> showInfoDialog = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> cancelDialog = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> introDismiss = new MutableLiveData<>();
    public final MutableLiveData<Integer> title = new MutableLiveData<>();
    /** The states whose introduction the user went through to its end. */
    public final Set<LiveData<MarkingEvent>> finished = new HashSet<>();
    /** The states that were last posted as SHOW, before the main thread applies them. */
    private final Set<LiveData<MarkingEvent>> shown = new HashSet<>();

    private MutableLiveData<MarkingEvent> stateOf(IntroStep step)
    {
        return step == IntroStep.POINTER ? pointerState : step == IntroStep.ARROW ? arrowState : drawState;
    }

    public void show(IntroStep step)
    {
        MutableLiveData<MarkingEvent> state = stateOf(step);
        if (!finished.contains(state) && state.getValue() != MarkingEvent.SHOW)
        {
            title.postValue(R.string.marking_info_title);
            imageTextVisible.postValue(true);
            shown.add(state);
            state.postValue(MarkingEvent.SHOW);
        }
    }

    public void cancel(IntroStep step)
    {
        MutableLiveData<MarkingEvent> state = stateOf(step);
        if (shown.remove(state))
        {
            imageTextVisible.postValue(false);
            state.postValue(MarkingEvent.CANCEL);
        }
    }

    public void next()
    {
        introDismiss.postValue(new Event<>(Unit.INSTANCE));
    }

    @Override
    public void selectStep(List<? extends IntroStep> steps)
    {
        for (IntroStep step : steps)
        {
            finished.add(stateOf(step));
            shown.remove(stateOf(step));
            stateOf(step).postValue(null);
        }
        imageTextVisible.postValue(false);
    }

    @Override public LiveData<Boolean> getImageTextVisible() { return imageTextVisible; }
    @Override public LiveData<MarkingEvent> getArrowState() { return arrowState; }
    @Override public LiveData<MarkingEvent> getPointerState() { return pointerState; }
    @Override public LiveData<MarkingEvent> getDrawState() { return drawState; }
    @Override public LiveData<Event<Unit>> getShowInfoDialog() { return showInfoDialog; }
    @Override public LiveData<Event<Unit>> getCancelDialog() { return cancelDialog; }
    @Override public LiveData<Event<Unit>> getIntroDismiss() { return introDismiss; }
    @Override public LiveData<Integer> getTitle() { return title; }
}
