package ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibcancel

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.IBaseV2Presenter

/**
 * Presenter для отмены перевода
 */
interface IBRecurringOperationCancelPresenter : IBaseV2Presenter<IBRecurringOperationCancelView>
