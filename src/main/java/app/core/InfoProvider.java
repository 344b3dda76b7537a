package app.core;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.Unit;

/**
 * What the marking introduction shows: per marker kind whether its introduction is shown or
 * cancelled, the info header, the info and cancel dialogs, the request to go to the next step and
 * the title; it is told which steps the user went through.
 */
public interface InfoProvider
{
    enum MarkingEvent
    {
        SHOW,
        CANCEL
    }

    LiveData<Boolean> getImageTextVisible();

    LiveData<MarkingEvent> getArrowState();

    LiveData<MarkingEvent> getPointerState();

    LiveData<MarkingEvent> getDrawState();

    LiveData<Event<Unit>> getShowInfoDialog();

    LiveData<Event<Unit>> getCancelDialog();

    LiveData<Event<Unit>> getIntroDismiss();

    LiveData<Integer> getTitle();

    void selectStep(List<? extends IntroStep> steps);
}
