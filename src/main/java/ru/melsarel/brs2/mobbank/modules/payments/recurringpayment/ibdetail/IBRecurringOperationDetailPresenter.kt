/*
 * The presenter contract for the detail screen, typed to its detail view through the base
 * presenter.
 */
package ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibdetail

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.IBaseV2Presenter

interface IBRecurringOperationDetailPresenter : IBaseV2Presenter<IBRecurringOperationDetailView>
