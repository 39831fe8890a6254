package ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2

import android.content.Intent
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationData
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationListener

/**
 * View of a BaseV2Presenter screen. BaseActivity and BaseFragment supply most of it; the intent of
 * exitSuccess has no default here, because BaseActivity's own one has it (exitSuccess() is the form
 * without an intent).
 */
interface BaseV2View {
    fun exitSuccess(intent: Intent?)

    /** Leaves the screen with success and no result intent. */
    fun exitSuccess() {
        exitSuccess(null)
    }

    fun exitCanceled()

    fun showToast(message: String)

    fun confirmOperation(confirmationData: ConfirmOperationData, listener: ConfirmOperationListener)

    fun showOperationConfirmSettings()
}
