package ru.melsarel.brs2.commons.modules.core.stateengine

import android.os.Handler
import android.os.Looper

import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult

/**
 * One step of a presenter's screen flow. The presenter enters it when it becomes current and calls
 * onExit when it is replaced. goNext() reads the entered data (beforeGoNext), checks it (validate)
 * and moves on (onGoNext) only when the check found no errors; otherwise the errors are shown.
 */
abstract class ViewState {

    /** Main-thread handler for delayed work of the state; its pending work is dropped on exit. */
    val handler: Handler = Handler(Looper.getMainLooper())

    /** Result of the last validate(); filled anew on every goNext(). */
    var validationResult: ValidationResult = ValidationResult()

    abstract fun enter()

    abstract fun onGoNext()

    fun goNext() {
        beforeGoNext()
        validationResult = ValidationResult()
        validate()
        if (validationResult.isValid) {
            onGoNext()
        } else {
            showValidationErrors()
        }
    }

    /** Reads what the view holds before the data is checked. */
    open fun beforeGoNext() {}

    /** Adds the errors of the entered data to validationResult. */
    open fun validate() {}

    open fun showValidationErrors() {}

    open fun onExit() {
        handler.removeCallbacksAndMessages(null)
    }

    open fun onResume() {}

    open fun onPause() {}

    /** Called when a new view is attached to the presenter while this state is current. */
    open fun updateView() {}

    /** @return true when the state handled back itself; false lets the presenter leave the screen. */
    open fun goBack(): Boolean = false

    /** @return true when the state handled up itself; false lets the presenter leave the screen. */
    open fun onUp(): Boolean = false
}
