package ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2

import ru.melsarel.brs2.commons.modules.core.data.ErrorData

/**
 * View of a BaseV2Presenter screen that loads its data first and shows progress meanwhile.
 */
interface BaseShowDataV2View : BaseV2View {
    fun showProgress()

    fun showError(errorData: ErrorData)

    fun showEnterDataView()
}
