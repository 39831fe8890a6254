/*
 * Receives view events: toggling a product's selection and pressing the confirm button, which
 * exits, saves or moves on to reordering.
 */
package ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.ui

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter

interface IBankProductsWidgetConfigurePresenter : IBasePresenter<BankProductsWidgetConfigureView> {
    fun onSelectionChanged(bankProductInfo: BankProductInfo, selected: Boolean)
    fun onOkButtonPressed()
}
