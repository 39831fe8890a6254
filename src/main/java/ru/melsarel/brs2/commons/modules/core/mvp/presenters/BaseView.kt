package ru.melsarel.brs2.commons.modules.core.mvp.presenters

import android.content.Intent

import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationData
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationListener

interface BaseView {
    fun onBack()
    fun onUp()
    /**
     * Defaults give code 0 and no result Intent when the caller passes nothing.
     */
    fun exit(code: Int = 0, data: Intent? = null)

    fun confirmOperation(data: ConfirmOperationData, listener: ConfirmOperationListener)
}
