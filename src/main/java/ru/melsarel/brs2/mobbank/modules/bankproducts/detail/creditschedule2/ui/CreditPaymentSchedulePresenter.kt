/*
 * Presenter contract for the payment schedule screen, with nothing beyond its base interface.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.creditschedule2.ui

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.IBaseV2Presenter

interface CreditPaymentSchedulePresenter: IBaseV2Presenter<CreditPaymentScheduleView> {
}
