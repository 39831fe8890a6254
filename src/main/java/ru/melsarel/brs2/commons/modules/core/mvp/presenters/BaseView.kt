package ru.melsarel.brs2.commons.modules.core.mvp.presenters

import android.app.Activity
import android.content.Intent

import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationData
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationListener

interface BaseView {
    fun onBack()
    fun onUp()
    /**
     * Defaults give RESULT_CANCELED and no result Intent when the caller passes nothing.
     */
    fun exit(code: Int = Activity.RESULT_CANCELED, data: Intent? = null)

    fun confirmOperation(data: ConfirmOperationData, listener: ConfirmOperationListener)
}
