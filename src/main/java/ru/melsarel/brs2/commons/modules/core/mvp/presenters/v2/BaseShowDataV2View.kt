package ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2

/**
 * View of a BaseV2Presenter screen that loads its data first and shows progress meanwhile.
 */
interface BaseShowDataV2View : BaseV2View {
    fun showProgress()
}
