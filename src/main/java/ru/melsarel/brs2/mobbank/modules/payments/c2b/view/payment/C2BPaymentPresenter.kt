/*
 * Presenter contract for the purchase payment screen. It confirms, reloads after the QPS join
 * step, and exposes share parameters, which stay null while there is nothing to share.
 */
package ru.melsarel.brs2.mobbank.modules.payments.c2b.view.payment

import ru.melsarel.brs2.commons.modules.common.ShareOperationResultParams
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.IBaseV2Presenter

interface C2BPaymentPresenter : IBaseV2Presenter<C2BPaymentView> {
    val shareOperationResultParams: ShareOperationResultParams?
    fun onConfirmed()
    fun reload()
}
