/*
 * Closes the view as soon as the state is entered, passing the result code and optional intent; by
 * default the result is cancelled with no data.
 */
package ru.melsarel.brs2.commons.modules.core.mvp.presenters.states

import android.app.Activity
import android.content.Intent

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationView
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState

class FinishState(
        private val view: BaseOperationView?,
        private val resultCode: Int = Activity.RESULT_CANCELED,
        private val data: Intent? = null) : ViewState() {

    override fun enter() {
        view?.exit(resultCode, data)
    }

    /**
     * A further forward step exits again, with the same result and data.
     */
    override fun onGoNext() {
        view?.exit(resultCode, data)
    }
}
