/*
 * Runs a step-by-step introduction overlay. setIntroSteps loads a list of IntroStep values and
 * shows the first step, and each onNextClicked moves on by one step. Every step pushes a string
 * and a Lottie resource id into StateFlows that the UI observes. Timed work is held in the single
 * introJob. setIntroSteps, cancelIntroSteps and the finish path cancel that job before they start
 * their own work. After the last step a closing text appears, and 1800 ms later the final step is
 * published through currentStep, the overlay is hidden and the state is reset.
 */
package app.core

import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixnevan.pilot.lite.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MarkingIntroductionViewModel : BaseViewModel() {

    companion object

    /**
     * Wrapped in Event so the finished step arrives as a one-off signal. It is set only when the
     * intro completes, not on each step and not on cancel.
     */
    private val currentStepEvent = MutableLiveData<Event<IntroStep>>()
    val currentStep: LiveData<Event<IntroStep>> = currentStepEvent

    /**
     * -1 means no step has been shown yet. showNextStep pre-increments it, so the first call lands
     * on index 0.
     */
    private var currentStepIndex = -1

    private var introSteps = emptyList<IntroStep>()
    private var introJob: Job? = null

    /**
     * -1 is the initial value of both resource flows. setText and setLottieAnimation ignore -1, so
     * it is never emitted again.
     */
    private val textResIdMutable = MutableStateFlow(-1)
    val textResIdState = textResIdMutable.asStateFlow()
    private val lottieResIdMutable = MutableStateFlow(-1)
    val lottieResIdState = lottieResIdMutable.asStateFlow()
    private val animationVisibleMutable = MutableStateFlow(false)
    val animationVisibleState = animationVisibleMutable.asStateFlow()
    private val overlayVisibleMutable = MutableStateFlow(false)
    val overlayVisibleState = overlayVisibleMutable.asStateFlow()

    /**
     * Pending timed work is always cancelled. The overlay and index are reset only when the given
     * step belongs to the running list, so a step outside it leaves them untouched.
     */
    fun cancelIntroSteps(introStep: IntroStep) {
        introJob?.cancel()
        if (introSteps.isEmpty()) return
        if (introSteps.contains(introStep)) {
            introJob = viewModelScope.launch {
                overlayVisibleMutable.emit(false)
                animationVisibleMutable.emit(false)
                currentStepIndex = -1
                introSteps = emptyList()
                introJob = null
            }
        }
    }

    private fun handleCurrentStep(step: IntroStep) {
        when (step) {
            IntroStep.POINTER -> {
                setText(R.string.introduction_text_1)
                setLottieAnimation(R.raw.lottie_arrow)
            }
            IntroStep.ARROW -> {
                setText(R.string.introduction_text_2)
                setLottieAnimation(R.raw.lottie_arrow)
            }
            IntroStep.DRAW -> {
                setText(R.string.introduction_text_3)
                setLottieAnimation(R.raw.lottie_freehand)
            }
            IntroStep.SHAPE -> {
                // When the list also holds DRAW, SHAPE first shows text 4 with the animation
                // hidden. After 1800 ms it swaps to text 5 and the geometric animation.
                if (introSteps.contains(IntroStep.DRAW)) {
                    setText(R.string.introduction_text_4)
                    setAnimationVisibility(false)
                    introJob = viewModelScope.launch {
                        delay(1800)
                        setText(R.string.introduction_text_5)
                        setLottieAnimation(R.raw.lottie_geometric)
                        setAnimationVisibility(true)
                        introJob = null
                    }
                } else {
                    setText(R.string.introduction_text_5)
                    setLottieAnimation(R.raw.lottie_geometric)
                }
            }
        }
    }

    private fun showNextStep() {
        if (introSteps.isEmpty()) return
        // Example with two steps: the first and second calls show indexes 0 and 1. The third call
        // raises the index to 2, which is past size - 1, so it finishes with the last step.
        if (++currentStepIndex > introSteps.size - 1) {
            onIntroFinished(introSteps.last())
            return
        }

        handleCurrentStep(introSteps[currentStepIndex])
    }

    private fun onIntroFinished(introStep: IntroStep) {
        introJob?.cancel()
        when (introStep) {
            IntroStep.POINTER -> setText(R.string.introduction_text_6)
            IntroStep.ARROW -> setText(R.string.introduction_text_6)
            IntroStep.DRAW -> setText(R.string.introduction_text_4)
            IntroStep.SHAPE -> setText(R.string.introduction_text_7)
        }

        // The closing text stays for 1800 ms before the step is published and the state is
        // cleared. Cancelling introJob during this wait stops the publish and the reset.
        introJob = viewModelScope.launch {
            delay(1800)
            currentStepEvent.setValue(Event(introStep))
            overlayVisibleMutable.emit(false)
            animationVisibleMutable.emit(false)
            currentStepIndex = -1
            introSteps = emptyList()
            introJob = null
        }
    }

    /**
     * Restarts from scratch: any pending delay is cancelled and the first step is handled at once.
     * Overlay and animation visibility are then switched on in a coroutine.
     */
    fun setIntroSteps(introSteps: List<IntroStep>) {
        introJob?.cancel()
        currentStepIndex = -1
        this.introSteps = emptyList()
        this.introSteps = introSteps
        showNextStep()
        viewModelScope.launch {
            overlayVisibleMutable.emit(true)
            animationVisibleMutable.emit(true)
        }
    }

    fun onNextClicked() {
        showNextStep()
    }

    private fun setAnimationVisibility(visible: Boolean) {
        viewModelScope.launch {
            animationVisibleMutable.emit(visible)
        }
    }

    private fun setLottieAnimation(@RawRes lottieResId: Int) {
        // Same sentinel guard as setText, so an unset id never replaces the current animation.
        if (lottieResId == -1) return
        viewModelScope.launch {
            lottieResIdMutable.emit(lottieResId)
        }
    }

    private fun setText(@StringRes textResId: Int) {
        if (textResId == -1) return
        viewModelScope.launch {
            textResIdMutable.emit(textResId)
        }
    }
}
