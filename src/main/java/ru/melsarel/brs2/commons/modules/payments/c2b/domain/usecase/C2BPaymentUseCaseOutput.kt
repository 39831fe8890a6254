/*
 * Declares what a C2B payment use case drives on its view and what it reads back from it. Menu
 * items are switched by show/hide pairs, and closeAndShowMyBank ends the screen.
 * showMyBankOnClose, the nullable scan result and nspkLinkData are values the view supplies to the
 * use case.
 */
package ru.melsarel.brs2.commons.modules.payments.c2b.domain.usecase

import ru.melsarel.brs2.commons.modules.core.usecase.output.BaseUseCaseOutput
import ru.melsarel.brs2.commons.modules.core.usecase.output.ConfirmOperationOutput
import ru.melsarel.brs2.commons.modules.core.usecase.output.OperationStateOutput
import ru.melsarel.brs2.commons.modules.core.usecase.output.PaymentUseCaseOutput
import ru.melsarel.brs2.commons.modules.payments.c2b.domain.model.ViewState
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.operationdocuments.C2BQRScanResult

interface C2BPaymentUseCaseOutput :
    BaseUseCaseOutput,
    ConfirmOperationOutput,
    OperationStateOutput,
    PaymentUseCaseOutput {
    fun showViewState(state: ViewState)
    fun showShareMenuItem()
    fun hideShareMenuItem()
    fun showConfirmMenuItem()
    fun hideConfirmMenuItem()
    fun closeAndShowMyBank()
    val showMyBankOnClose: Boolean
    val c2BScanResult: C2BQRScanResult?
    val nspkLinkData: String?
}
