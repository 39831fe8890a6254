package ru.melsarel.brs2.commons.modules.core.mvp.presenters

/**
 * View с пустыми реализациями onBack и onUp по умолчанию.
 */
interface BaseViewAdapter : BaseView {

    /**
     * Both are no-ops, so a view built on this adapter ignores back and up unless it overrides
     * them.
     */
    override fun onBack() {}

    override fun onUp() {}
}
