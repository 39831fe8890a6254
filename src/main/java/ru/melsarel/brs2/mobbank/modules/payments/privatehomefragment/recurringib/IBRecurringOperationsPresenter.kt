/*
 * Presenter contract for the recurring operations view, adding an on-demand reload.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.recurringib

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.IBaseV2Presenter

interface IBRecurringOperationsPresenter : IBaseV2Presenter<IBRecurringOperationsView> {
    fun reload()
}
