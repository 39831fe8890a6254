/*
 * Declares what the installment screen's presenter must handle: the user confirming, each
 * agreement being accepted or unaccepted (passed with its text and new state), and a different
 * installment period option being chosen.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.add

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPeriodOption
import ru.melsarel.brs2.commons.modules.installment.domain.TextWithLink

/**
 * Typed on AddInstallmentView through IBasePresenter, so each implementation is tied to that view.
 */
interface AddInstallmentPresenter : IBasePresenter<AddInstallmentView> {

    /**
     * Обработка подтверждения
     */
    fun onConfirmed()

    /**
     * Изменен условие/соглашение/федеральный закон
     *
     * @param agreementText
     * @param isAccepted
     */
    fun onAgreementIsAcceptedChanged(agreementText: TextWithLink, isAccepted: Boolean)

    /**
     * Изменение условий рассрочки
     *
     * @param installmentOption
     */
    fun onInstallmentOptionChanged(installmentOption: InstallmentPeriodOption)
}
