/*
 * Connects the digital card request screen to its use case in both directions. View events such as
 * back, up, offer decisions and confirmation codes are passed to useCase, and the use case calls
 * back through the DigitalCardUseCaseOutput methods, which are relayed to the view. onViewCreate
 * has to run first, because it registers this presenter with the use case; if there is no card
 * offer, the screen is closed instead. showViewState fills the form and subscribes to the view's
 * input streams, sending every change back to the use case. The four subscriptions it keeps are
 * released in onViewDestroy before the base teardown.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.digitalcardrequest

import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem
import ru.melsarel.brs2.commons.modules.common.ShareOperationResultParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.BaseV2Presenter
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.mobbank.modules.offers.domain.digitalcardrequest.model.DigitalCardRequestViewStateModel
import ru.melsarel.brs2.mobbank.modules.offers.domain.digitalcardrequest.usecase.DigitalCardUseCaseInput
import ru.melsarel.brs2.mobbank.modules.offers.domain.digitalcardrequest.usecase.DigitalCardUseCaseOutput

import rx.Subscription

import timber.log.Timber

/**
 * Презентер для оформления заявки на выпуск цифровой карты.
 */
class DigitalCardRequestPresenterImpl(private val useCase: DigitalCardUseCaseInput) :
    BaseV2Presenter<DigitalCardRequestView>(), DigitalCardUseCaseOutput, DigitalCardRequestPresenter {

    /**
     * Handles to the view's input streams, set by the helpers that showViewState calls. Each stays
     * null when its branch is not taken, which is why the unsubscribe calls are null-safe.
     */
    private var paymentSystemSubscription: Subscription? = null
    private var cardHolderNameSubscription: Subscription? = null
    private var cardHolderSurnameSubscription: Subscription? = null
    private var agreementSubscription: Subscription? = null

    override fun onViewCreate(view: DigitalCardRequestView) {
        super.onViewCreate(view)
        // A null offer logs an error, closes the screen as canceled and returns before
        // useCase.init, so the use case is never bound to this presenter.
        val cardOffer = view.getCardOffer() ?: run {
            Timber.e("CardOffer is null, exit")
            view.exitCanceled()
            return
        }
        useCase.init(this, cardOffer)
    }

    override fun onViewDestroy() {
        // Unsubscribes before super.onViewDestroy so that input callbacks stop before the base
        // teardown runs.
        agreementSubscription?.unsubscribe()
        paymentSystemSubscription?.unsubscribe()
        cardHolderNameSubscription?.unsubscribe()
        cardHolderSurnameSubscription?.unsubscribe()
        super.onViewDestroy()
    }

    override fun exitView() {
        // Leaving the view counts as a cancellation and goes through exitCanceled.
        exitCanceled()
    }

    override fun exitSuccess() {
        // Output callbacks use view?., so calls made while view is null are ignored.
        view?.exitSuccess()
    }

    override fun exitCanceled() {
        view?.exitCanceled()
    }

    override fun onBack() {
        useCase.onBack()
    }

    override fun onUp() {
        useCase.onUp()
    }

    override fun showProgress(inProgress: Boolean) {
        view?.showProgress(inProgress)
    }

    override fun showPleaseWaitMessage() {
        view?.showToast("Пожалуйста, дождитесь окончания выполнения операции")
    }

    override fun showError(errorData: ErrorData) {
        view?.showError(errorData)
    }

    override fun clearValidationErrors() {
        view?.clearValidationErrors()
    }

    override fun showValidationError(validationResult: ValidationResult) {
        view?.showValidationError(validationResult)
    }

    override fun showEnterDataView() {
        view?.showEnterDataView()
    }

    override fun showSuccess(
        title: String,
        description: String,
        buttonText: String,
        detail: List<DetailItem>,
        params: ShareOperationResultParams?
    ) {
        view?.showSuccess(title, description, buttonText, detail, params)
    }

    override fun confirmOperation(
        bankOperationResult: BankOperationResult,
        confirmationParams: ConfirmOperationParams
    ) {
        view?.confirmOperation(bankOperationResult, confirmationParams)

    }

    override fun showRequestConfirmationCodeError() {
        view?.showRequestConfirmationCodeError()

    }

    override fun showOperationConfirmSettings() {
        view?.showOperationConfirmSettings()
    }

    override fun showOffer(offerLink: String) {
        view?.showOffer(offerLink)
    }

    override fun onOperationConfirmed(result: ConfirmOperationResult) {
        // Confirmation callbacks from ConfirmOperationInput go straight to the use case with their
        // arguments unchanged.
        useCase.onOperationConfirmed(result)
    }

    override fun onConfirmationCodeRequested(
        confirmationType: ConfirmationOperationType,
        operationType: String,
        transactionId: String
    ) {
        useCase.onConfirmationCodeRequested(confirmationType, operationType, transactionId)
    }

    override fun onNewConfirmationCodeRequested(
        confirmationType: ConfirmationOperationType,
        operationType: String,
        transactionId: String
    ) {
        useCase.onNewConfirmationCodeRequested(confirmationType, operationType, transactionId)
    }

    override fun onOfferAccepted() {
        // The user's offer decisions and the final confirmation are sent to the use case without
        // any checks here.
        useCase.onOfferAccepted()
    }

    override fun onOfferDeclined() {
        useCase.onOfferDeclined()
    }

    override fun onConfirmed() {
        useCase.onConfirmed()
    }

    override fun showViewState(viewState: DigitalCardRequestViewStateModel) {
        // Fills the form from a single state model and then switches to the data entry view.
        // showEnterDataView still runs when view is null, and in that case it does nothing.
        view?.let {
            it.showCardImage(viewState.cardImageName)
            it.showCardName(viewState.cardTitle)
            it.showDescription(viewState.cardDescriptionHtml)
            initPaymentSystemsView(it, viewState.selectedPaymentSystem, viewState.paymentSystems)
            initCardHolderNameViews(it, viewState.isCardHolderNameRequired)
            it.showConditionLinks(viewState.conditionsLink, viewState.tariffLink, viewState.links)
            initAgreementSwitch(it, viewState.isAgreementAccepted)
        }
        showEnterDataView()
    }

    private fun initAgreementSwitch(view: DigitalCardRequestView, value: Boolean) {
        // Each value the switch stream emits goes to useCase.onAgreementChanged; onViewDestroy
        // cancels the stored subscription.
        agreementSubscription = view.initAgreementSwitch(value)
            .subscribe { isChecked -> useCase.onAgreementChanged(isChecked) }
    }

    private fun initCardHolderNameViews(view: DigitalCardRequestView, isCardHolderNameReqired: Boolean) {
        // When the name is required, the name and surname streams are subscribed separately.
        // Otherwise the fields are hidden and neither subscription is created.
        when {
            isCardHolderNameReqired -> {
                view.showCardHolderNameFields()
                cardHolderNameSubscription = view.initCardHolderName()
                    .subscribe { cardHolderName -> useCase.onCardHolderNameChanged(cardHolderName) }
                cardHolderSurnameSubscription = view.initCardHolderSurname()
                    .subscribe { cardHolderSurname -> useCase.onCardHolderSurnameChanged(cardHolderSurname) }
            }
            else -> {
                view.hideCardHolderNameFields()
            }
        }
    }

    private fun initPaymentSystemsView(
        view: DigitalCardRequestView,
        selectedItem: PaymentSystem?,
        items: List<PaymentSystem>
    ) {
        // Exactly one payment system is shown read-only and no subscription is made. Any other
        // count, an empty list included, opens a selector whose choices go to
        // useCase.onPaymentSystemSelected. For example, a list of size 2 takes the selector path
        // and a list of size 1 takes the static one.
        if (items.size == 1) {
            view.showPaymentSystem(selectedItem)
        } else {
            paymentSystemSubscription = view.initPaymentSystemSelector(items, selectedItem)
                .subscribe { paymentSystem -> useCase.onPaymentSystemSelected(paymentSystem) }
        }
    }

    override fun showWrongOfferMessage(message: String, action: Action) {
        // Reuses the generic error path by wrapping the message and its action in ErrorData.
        showError(ErrorData(message, action))
    }

    override fun showNotApprovedMessage(title: String, description: String, action: Action) {
        // Unlike the wrong-offer case, this shows a titled message through showMessage rather than
        // as an error.
        view?.showMessage(title, description, action)
    }

}
