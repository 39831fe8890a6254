/*
 * Adds reload and confirm actions to the base presenter for QPSPayView.
 */
package ru.melsarel.brs2.mobbank.modules.payments.qpsqrpayment.ui

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.IBaseV2Presenter

interface QPSPayPresenter : IBaseV2Presenter<QPSPayView> {
    fun reload()
    fun onConfirmed()
}
