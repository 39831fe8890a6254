/*
 * Lists the callbacks the join use case makes toward its screen: exits, progress, errors with
 * actions, validation messages, the initial-step dialogs, handing a bank operation to
 * confirmation, a digital offer and the success screen. It also exposes the selected card id and
 * two flags about the active card.
 */
package ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.usecase.join

import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.model.join.ViewStateData
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOffer

interface QPSJoinUseCaseOutput {

    // MainView методы ---------------------------------------------------------------------------

    fun exitSuccess()

    fun exitCanceled()


    // ProgressView методы -----------------------------------------------------------------------

    fun showProgress()


    // Methods CApproveOperationHandler ----------------------------------------------------------

    fun showError(error: Throwable, action: Action, secondAction: Action? = null)

    /**
     * Receives a ValidationResult such as the one Data.validate builds from the card and agreement
     * checks.
     */
    fun showValidationError(result: ValidationResult)


    // Singular показ экранов --------------------------------------------------------------------

    fun showViewStateData(data: ViewStateData)


    // Методы initial ----------------------------------------------------------------------------

    val selectedCardIdBlank: String?

    fun shouldShowActiveCardAsDefault(): Boolean

    /**
     * Together with shouldShowActiveCardAsDefault, this is a question the use case asks the screen
     * rather than a command to it.
     */
    fun shouldExcludeActiveCard(): Boolean

    fun showPleaseWaitMessage()

    fun showNoChangesMessage()

    fun showAgreement(text: String)

    fun showEnterDataView()


    // Методы confirmation -----------------------------------------------------------------------

    fun confirmOperation(result: BankOperationResult, params: ConfirmOperationParams)

    fun showDigitalOffer(cardOffer: CardOffer)

    fun showRequestConfirmationCodeError()


    // Методы success/problem --------------------------------------------------------------------

    fun showSuccess(title: String, description: String, buttonText: String, details: List<DetailItem>)

}
