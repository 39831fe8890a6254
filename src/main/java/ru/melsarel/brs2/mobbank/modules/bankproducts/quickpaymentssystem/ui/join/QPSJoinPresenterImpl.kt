/*
 * Connects the join screen to the join use case in both directions: view events go to
 * QPSJoinUseCaseInput, and the use case calls back through QPSJoinUseCaseOutput, with each
 * callback passing its data on to the view. The presenter hands itself to the use case when the
 * view is created and on reload, and it stops the use case before the base class handles
 * destruction. Every view call goes through the nullable view, so callbacks that arrive while no
 * view is attached are dropped. Back and up presses are left to handlers owned by the use case.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.join

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.model.join.ViewStateData
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.usecase.join.QPSJoinUseCaseInput
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.usecase.join.QPSJoinUseCaseOutput
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOffer

class QPSJoinPresenterImpl(
    private val useCase: QPSJoinUseCaseInput,
    private val appProperties: AppProperties
) : BasePresenter<QPSJoinView>(), QPSJoinUseCaseOutput, QPSJoinPresenter {

    //region lifecycle

    override fun onViewCreate(view: QPSJoinView) {
        super.onViewCreate(view)
        // Called after the base class has handled the new view, so output calls made during init
        // go to a view that has already been set up.
        useCase.init(this)
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        // The use case is stopped before the base class tears down the view.
        useCase.onDestroy()
        super.onViewDestroy(isFinishing)
    }

    override fun exitView() {
        // exitView reports a cancelled exit, the same as exitCanceled.
        view?.exitCancelled()
    }

    override fun onBack() {
        // The handler is read from the use case on each press, so the use case can change what
        // back does as the flow moves on.
        useCase.onBackHandler.invoke()
    }

    override fun onUp() {
        useCase.onUpHandler.invoke()
    }
    //endregion


    override val selectedCardIdBlank: String? get() = view?.getSelectedCardIdBlank()

    /**
     * This flag and the next one both fall back to false when no view is attached.
     */
    override fun shouldExcludeActiveCard(): Boolean =
        view?.shouldExcludeActiveQPSCard() ?: false

    override fun shouldShowActiveCardAsDefault(): Boolean =
        view?.shouldShowActiveCardAsDefault() ?: false

    //region output
    override fun showProgress() {
        view?.showProgress()
    }

    override fun showError(error: Throwable, defaultAction: Action, action: Action?) {
        // Turns the throwable into a displayable description, passing the debug flag from
        // appProperties along with the error.
        val desc = ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG)
        view?.showError(desc, defaultAction, action)
    }

    override fun showValidationError(validationResult: ValidationResult) {
        view?.showValidationErrors(validationResult)
    }

    override fun showAgreement(url: String) {
        view?.showAgreement(url)
    }

    override fun showViewStateData(viewStateData: ViewStateData) {
        // Renders the whole state in order: the card list with its selected card, then both
        // switches, and finally reveals the data panel.
        view?.showBankProducts(viewStateData.bankProducts, viewStateData.selectedCard)
        view?.showAgreementSwitch(viewStateData.agreementSwitchState)
        view?.showFavoriteBankSwitch(viewStateData.setFavBankSwitchState)
        view?.showDataPanel()
    }

    override fun showEnterDataView() {
        view?.showDataPanel()
    }

    override fun exitSuccess() {
        view?.exitSuccess()
    }

    override fun exitCanceled() {
        view?.exitCancelled()
    }

    override fun confirmOperation(
        bankOperationResult: BankOperationResult,
        confirmOperationParams: ConfirmOperationParams
    ) {
        view?.confirmOperation(bankOperationResult, confirmOperationParams)
    }

    override fun showRequestConfirmationCodeError() {
        view?.showRequestConfirmationCodeError()
    }

    override fun showPleaseWaitMessage() {
        view?.showPleaseWaitMessage()
    }

    override fun showSuccess(
        title: String,
        description: String,
        buttonText: String,
        detail: List<DetailItem>
    ) {
        view?.showSuccess(title, description, buttonText, detail)
    }

    override fun showNoChangesMessage() {
        // A fixed Russian toast saying the card is already connected, shown when the use case
        // reports there is nothing to change.
        view?.showToast("Данная карта уже подключена")
    }

    override fun showDigitalOffer(offer: CardOffer) {
        view?.showDigitalOffer(offer)
    }
    //endregion

    //region input
    override fun reload() {
        // Repeats the start-up done in onViewCreate by reinitialising the use case with this
        // presenter.
        useCase.init(this)
    }

    /**
     * Toggling the agreement switch has no effect; consent reaches the use case only through
     * onAgreementAccepted and onAgreementDeclined.
     */
    override fun onAgreementStateSetOn() {
        //no-op
    }

    override fun onAgreementStateSetOff() {
        //no-op
    }

    override fun onAgreementAccepted() {
        useCase.onPersonalDataAgreementAccepted()
    }

    override fun onAgreementDeclined() {
        useCase.onPersonalDataAgreementDeclined()
    }

    /**
     * The favourite-bank switch maps directly to accepting or declining making the home bank the
     * favourite.
     */
    override fun onFavoriteBankSetOn() {
        useCase.onSetHomeBankAsFavoriteAccepted()
    }

    override fun onFavoriteBankSetOff() {
        useCase.onSetHomeBankAsFavoriteDeclined()
    }

    override fun onCardSelected(card: BankProductInfo) {
        useCase.onCardSelected(card)
    }

    override fun onConfirmed() {
        useCase.onConfirmed()
    }

    override fun onOperationConfirmed(result: ConfirmOperationResult) {
        useCase.onOperationConfirmed(result)
    }

    override fun onConfirmationCodeRequested(confirmationType: ConfirmationOperationType) {
        useCase.onConfirmationCodeRequested(confirmationType)
    }

    override fun onNewConfirmationCodeRequested(confirmationType: ConfirmationOperationType) {
        useCase.onNewConfirmationCodeRequested(confirmationType)
    }
    //endregion
}
