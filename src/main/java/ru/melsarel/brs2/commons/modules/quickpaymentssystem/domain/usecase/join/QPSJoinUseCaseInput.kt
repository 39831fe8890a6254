/*
 * Lists the calls a screen makes into the join use case. init supplies the QPSJoinUseCaseOutput
 * that receives results. The remaining methods report user events: back and up navigation,
 * agreement and favorite-bank answers, card choice, the confirm press, confirmation code requests
 * and results, and destruction.
 */
package ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.usecase.join

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType

interface QPSJoinUseCaseInput {


    // Методы initial ----------------------------------------------------------------------------

    val onBackHandler: () -> Unit

    val onUpHandler: () -> Unit

    fun init(output: QPSJoinUseCaseOutput)

    fun onPersonalDataAgreementAccepted()

    fun onPersonalDataAgreementDeclined()

    fun onSetHomeBankAsFavoriteDeclined()

    fun onSetHomeBankAsFavoriteAccepted()

    fun onCardSelected(card: BankProductInfo)

    fun onConfirmed()


    // Методы confirmation -----------------------------------------------------------------------

    fun onConfirmationCodeRequested(operationType: ConfirmationOperationType)

    fun onNewConfirmationCodeRequested(operationType: ConfirmationOperationType)

    fun onOperationConfirmed(result: ConfirmOperationResult)


    fun onDestroy()
}
