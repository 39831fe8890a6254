/*
 * Shows the success details on entry. Moving forward, back or up all close the view with an OK
 * result, and back and up return true to mark the event as handled.
 */
package ru.melsarel.brs2.commons.modules.core.mvp.presenters.states

import android.app.Activity

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationView
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState

open class ShowSuccessResultState(private val view: BaseOperationView?, private val dataList: List<DetailItem>) : ViewState() {

    override fun enter() {
        view?.showSuccess(dataList)
    }

    override fun onGoNext() {
        view?.exit(Activity.RESULT_OK)
    }

    override fun goBack(): Boolean {
        view?.exit(Activity.RESULT_OK)
        return true
    }

    override fun onUp(): Boolean {
        view?.exit(Activity.RESULT_OK)
        return true
    }
}
