/*
 * Connects the phone-number transfer screen to its use case in both directions. View events such
 * as the entered phone, amount, source or chosen QPS bank go unchanged to the use case. The use
 * case calls back through the output interface, whose methods drive the view, each guarded by a
 * null view check. The use case starts once, on the first resume after view creation, with
 * parameters read from the view. When transfer data is shown, an inner action-gallery presenter
 * offers execute and, for bank-client transfers, template saving; confirming execution there hides
 * the confirm item and asks the use case to proceed. Missing source products trigger a digital
 * card offer request, whose subscription is held here and released on destroy.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.byphone.v3

import android.app.Activity
import android.content.Intent

import com.google.gson.Gson

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.common.ShareOperationResultParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.FeeViewData
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.payments.SaveOrUpdateTemplateParams
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.AliasCardInfo
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.PhoneNumberTransferData
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.PhoneNumberTransferMode
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.PhoneNumberTransferViewData
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.TransferModeSelectData
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.usecase.v3.PhoneNumberTransferV3UseCase
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.usecase.v3.PhoneNumberTransferV3UseCaseInput
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.usecase.v3.PhoneNumberTransferV3UseCaseOutput
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.model.QPSBankInfo
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItemPhone
import ru.melsarel.brs2.mobbank.modules.offers.datamanager.BankProductOffersDataManager
import ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.domain.model.ActionKind
import ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.ui.ActionGalleryPresenterImpl
import ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.ui.ActionGalleryView

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

/**
 * Presenter экрана-фрагмента перевода по номеру телефона v3.
 */
class PhoneNumberTransferV3PresenterImpl(
    private val useCase: PhoneNumberTransferV3UseCaseInput,
    private val offersDataManager: BankProductOffersDataManager,
    private val appProperties: AppProperties,
    private val gson: Gson
) : BasePresenter<PhoneNumberTransferV3View>(), PhoneNumberTransferV3UseCaseOutput, PhoneNumberTransferV3Presenter {

    /**
     * Holds the latest digital card offer request; onDigitalCardRequested replaces it and
     * onViewDestroy unsubscribes it.
     */
    private var digitalOfferSubscription: Subscription? = null

    /**
     * Used by the inner action presenter to record when its action list changes.
     */
    private val logger: Logger = LoggerFactory.phoneNumberTransferLogger()

    private var loadContactPhoneDisposable: Disposable = Disposables.empty()

    /**
     * Presenter для работы с списком действий.
     */
    private var actionKindPresenter: ActionKindPresenter? = null

    /**
     * Defers starting the use case until the first resume, when init reads the view's arguments.
     */
    override fun onViewCreate(view: PhoneNumberTransferV3View) {
        super.onViewCreate(view)
        setOnResumeHandler { init() }
    }

    /**
     * Releases this presenter's own subscriptions first, then lets the use case clean up, and only
     * then detaches through the base presenter.
     */
    override fun onViewDestroy(finishing: Boolean) {
        digitalOfferSubscription?.unsubscribe()
        loadContactPhoneDisposable.dispose()
        useCase.onDestroy()
        super.onViewDestroy(finishing)
    }

    override fun exitView() {
        view?.exit()
    }

    private fun init() {
        // Clearing the handler makes init run once, so later resumes do not restart the use case
        // with new parameters.
        setOnResumeHandler(null)
        // With no view attached, transfer-to-self falls back to false and the three ids become
        // null.
        val params = PhoneNumberTransferV3UseCase.Params(
            view?.isTransferToSelf() ?: false,
            view?.getQuickRepeatOperationId(),
            view?.getPaymentDataTemplateId(),
            view?.getDefaultSourceBlankId()
        )
        // Registers this presenter as the use case output, so every show and hide callback below
        // is driven from this call's flow.
        useCase.init(this, params)
    }

    /**
     * Back and Up invoke whatever handler the use case currently holds, so the presenter keeps no
     * navigation logic of its own.
     */
    override fun onBack() = useCase.onBackHandler.invoke()

    override fun onUp() = useCase.onUpHandler.invoke()

    override fun onPhoneNumberEntered(phoneNumber: String) = useCase.onPhoneNumberChanged(phoneNumber)

    override fun onContactItemSelected(contactItemPhone: AddressBookContactItemPhone?) =
        useCase.onContactItemSelected(contactItemPhone)

    override fun onSourceSelected(source: BankProductInfo) = useCase.onSourceSelected(source)

    override fun onAmountEntered(amount: AmountValue) = useCase.onAmountEntered(amount)

    override fun onRepeatQueryRequested() = useCase.onRepeatQueryRequested()

    override fun onToBankClientSelected() = useCase.onToBankClientSelected()

    override fun onToVisaClientSelected(aliasCardInfo: AliasCardInfo) =
        useCase.onToVisaClientSelected(aliasCardInfo)

    override fun onToQPSFavBankSelected(qpsBankInfo: QPSBankInfo) =
        useCase.onToQPSFavBankSelected(qpsBankInfo)


    override fun onToAnotherQPSBankSelected() = useCase.onToAnotherQPSBankSelected()

    override fun onQPSTargetBankSelected(qpsBankInfo: QPSBankInfo) = useCase.onQPSTargetBankSelected(qpsBankInfo)

    override fun onQPSTargetBankChanged(qpsBankInfo: QPSBankInfo) = useCase.onQPSTargetBankChanged(qpsBankInfo)

    override fun showQPSOffer(closeAction: Action, enableAction: Action) {
        view?.showQPSOffer(closeAction, enableAction)
    }

    override fun enableQPS() {
        view?.enableQPS()
    }

    /**
     * Only shows progress and leaves the tabs as they are, whereas showProgressHideTabs hides them
     * first.
     */
    override fun showProgressShowTabs() {
        view?.showProgress()
    }

    override fun showProgressHideTabs() {
        view?.hideTabs()
        view?.showProgress()
    }

    override fun showLoadTemplateError(errorDescription: String) {
        view?.showLoadTemplateError(errorDescription)
    }

    override fun showOperationError(throwable: Throwable, retryAction: Action?, specialActions: List<Action>) {
        // ErrorsHelper builds the text from the throwable and the IS_DEBUG flag; the retry and
        // special actions are passed to the view to offer.
        val errorDescription = ErrorsHelper.buildErrorDescription(throwable, appProperties.IS_DEBUG)
        view?.showError(errorDescription, retryAction, specialActions = specialActions)
    }

    override fun showOperationConfirmSettings() {
        view?.showOperationConfirmSettings()
    }

    /**
     * The repeat query button is hidden whenever the phone entry view or its message is shown;
     * showEnterTransferDataView with data shows it again.
     */
    override fun showEnterPhoneNumberView(phoneNumber: String, hideRequestCheckButton: Boolean) {
        view?.let {
            it.showEnterPhoneNumberView(phoneNumber, hideRequestCheckButton)
            it.hideRepeatQueryButton()
        }
    }

    override fun showEnterPhoneNumberMessage() {
        view?.let {
            it.showEnterPhoneNumberMessage()
            it.hideRepeatQueryButton()
        }
    }

    override fun showLoadPhoneNumberProgress() {
        // Posted to the base presenter's handler instead of run at once, so both view calls happen
        // together later on that handler's queue.
        handler.post {
            view?.hideRepeatQueryButton()
            view?.showLoadPhoneNumberProgress()
        }
    }

    override fun showLoadPhoneNumberError(throwable: Throwable, retryAction: Action) {
        val errorDescription = ErrorsHelper.buildErrorDescription(throwable, appProperties.IS_DEBUG)
        view?.showLoadPhoneNumberError(errorDescription, retryAction)
    }

    override fun showPhoneNumberMessage(message: String, extractPhoneNumber: Boolean) {
        view?.showPhoneNumberMessage(message, extractPhoneNumber)
    }

    override fun showWaitUntilExecuted() {
        view?.showToast("Пожалуйста дождитесь выполнения запроса")
    }

    /**
     * Besides the result, shows the share menu item, whose press reaches onShareResultRequested,
     * then the use case, then shareResult.
     */
    override fun showSuccess(dataList: List<DetailItem>, data: SaveOrUpdateTemplateParams?) {
        view?.showSuccess(dataList, data)
        view?.showShareResultMenuItem()
    }

    override fun showSelectTransferMode(transferModeSelectData: TransferModeSelectData) {
        view?.showSelectTransferMode(transferModeSelectData)
    }

    override fun showNoAvailableTransferMode() {
        view?.showNoAvailableTransferMode()
    }

    override fun showEnterTransferDataView(
        viewData: PhoneNumberTransferViewData,
        operationData: PhoneNumberTransferData
    ) {
        view?.showViewData(viewData)
        view?.showTabs()
        view?.showConfirmMenuItem()
        view?.showRepeatQueryButton()

        // A new gallery presenter replaces any previous one on each call and is bound to this
        // operation data. The cast requires the view to also implement ActionGalleryView;
        // otherwise it throws ClassCastException.
        actionKindPresenter = ActionKindPresenter(operationData, gson).also { presenter ->
            view?.let {
                presenter.onViewCreate(it as ActionGalleryView)
                // Builds the action list at once, so execute (and template, where allowed) are
                // available as soon as the data appears.
                presenter.updateActionsList()
            }
        }
    }

    /**
     * This overload takes no data and only re-shows the panel, tabs and confirm item. It keeps the
     * existing action presenter and the repeat query button as they were.
     */
    override fun showEnterTransferDataView() {
        view?.showDataPanel()
        view?.showTabs()
        view?.showConfirmMenuItem()
    }

    override fun showOperationLimitsData(data: OperationLimitsData) {
        view?.showLimits(data)
    }

    override fun showRemainsWarning() {
        view?.showRemainsWarning()
    }

    override fun hideRemainsWarning() {
        view?.hideRemainsWarning()
    }

    override fun showValidationErrors(validationResult: ValidationResult) {
        view?.showValidationErrors(validationResult)
        // Re-shows the confirm menu item that onTransferConfirmed hid, so the user can correct the
        // input and confirm again.
        view?.showConfirmMenuItem()
    }

    /**
     * Reached only through the action presenter's onExecuteActionConfirmed hook. The confirm item
     * is hidden before the use case starts processing the entered data, so it cannot be pressed
     * again meanwhile.
     */
    private fun onTransferConfirmed() {
        view?.hideConfirmMenuItem()
        useCase.onEnteredDataConfirmed()
    }

    override fun confirmOperation(
        operationResult: BankOperationResult,
        confirmOperationParams: ConfirmOperationParams
    ) {
        view?.confirmOperation(operationResult, confirmOperationParams)
    }

    /**
     * The outcome of the confirmation screen opened by confirmOperation goes straight back to the
     * use case.
     */
    override fun onOperationConfirmed(confirmOperationResult: ConfirmOperationResult) =
        useCase.onExecuteConfirmed(confirmOperationResult)

    override fun onConfirmationCodeRequested(confirmationType: ConfirmationOperationType) =
        useCase.onConfirmationCodeRequested(confirmationType)

    override fun onNewConfirmationCodeRequested(confirmationType: ConfirmationOperationType) =
        useCase.onNewConfirmationCodeRequested(confirmationType)

    override fun showRequestConfirmationCodeError() {
        view?.showRequestConfirmationCodeError()
    }

    override fun onActionSelected(actionKind: ActionKind) {
        // The gallery updates its own selection first, and only then does the use case learn which
        // action was picked.
        actionKindPresenter?.onActionSelected(actionKind)
        useCase.onActionKindSelected(actionKind)
    }

    override fun onActionConfirmed() {
        // The gallery presenter's onExecuteActionConfirmed override leads to onTransferConfirmed.
        // Until transfer data has been shown, actionKindPresenter is null and this does nothing.
        actionKindPresenter?.onActionConfirmed()
    }

    override fun showFeeLoading() {
        view?.showFeeLoading()
    }

    override fun showFee(viewData: FeeViewData) {
        view?.showFee(viewData)
    }

    override fun showFeeError(errorDescription: String) {
        view?.showFeeError(errorDescription)
    }

    override fun hideFeePanel() {
        view?.hideFeePanel()
    }

    /**
     * Обработка пользователем выбора шаблона из списка.
     */
    override fun onTemplateSelected(template: TemplateThrough) = onLoadTemplateConfirmed(template)

    /**
     * Пользователь подтвердил операцию загрузки шаблона.
     */
    fun onLoadTemplateConfirmed(template: TemplateThrough) {
        // Picking from the list and confirming a template load both end in this same use case
        // call.
        useCase.onTemplateSelected(template)
    }

    /**
     * Показ списка шаблонов.
     */
    override fun showTemplates(templateList: List<TemplateThrough>) {
        view?.showTemplates(templateList)
    }

    /**
     * Falls back to Unit when the view is gone, so the expression body still has type Unit.
     */
    override fun payByTemplate(template: TemplateThrough) =
            view?.payByTemplate(template) ?: Unit

    override fun onShareResultRequested() =
        useCase.onShareResultRequested()

    override fun shareResult(data: ShareOperationResultParams) {
        view?.shareResult(data)
    }

    override fun exitSuccess() {
        // The result code tells the caller whether the transfer finished (RESULT_OK) or was
        // abandoned (RESULT_CANCELED, in exitCanceled).
        view?.exit(Activity.RESULT_OK)
    }

    override fun exitCanceled() {
        view?.exit(Activity.RESULT_CANCELED)
    }

    override fun onQpsOfferAccepted() {
        useCase.onQpsOfferAccepted()
    }

    override fun onQpsOfferDeclined() {
        useCase.onQpsOfferDeclined()
    }

    /**
     * Does not show the message at once; it first asks for a digital card offer, and the message
     * appears only if there is no offer or the request fails.
     */
    override fun showNoSourceProductsMessage() = onDigitalCardRequested()

    private fun doShowNoSourceProductsMessage() {
        view?.showErrorDialog("Для данного способа перевода отсутствуют допустимые источники оплаты")
    }

    override fun selectQPSBank(qpsMembers: List<QPSBankInfo>) {
        view?.showQPSBankSelector(qpsMembers)
    }

    override fun showCheckQPSBankProgress() {
        view?.showCheckQPSBankProgress()
    }

    override fun showWrongQPSBankMessage(message: String) {
        view?.showWrongQPSBankMessage(message)
    }

    override fun showQPSBankInfo(info: QPSBankInfo, clientName: String) {
        view?.showQPSBankInfo(info, clientName)
    }

    override fun showContactItem(item: AddressBookContactItemPhone?) {
        view?.showContactItem(item)
    }

    fun onDigitalCardRequested() {
        view?.showProgress()
        // Unsubscribing any earlier request means only the newest result reaches the view.
        digitalOfferSubscription?.unsubscribe()
        // The offer is fetched on the io scheduler and delivered on the Android main thread, where
        // the view calls run.
        digitalOfferSubscription = offersDataManager.getDigitalCardOffer()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ offer ->
                view?.showDataPanel()
                // A null offer leads to the no-sources dialog. In both branches, and on error, the
                // data panel replaces the progress shown above.
                if (offer == null) {
                    doShowNoSourceProductsMessage()
                } else {
                    view?.onDigitalOfferReady(offer)
                }
            }, { e ->
                Timber.e(e)
                // On failure the error is logged through Timber and then handled exactly like a
                // missing offer.
                view?.showDataPanel()
                doShowNoSourceProductsMessage()
            })
    }

    override fun exit(resultCode: Int, intent: Intent?) {}

    /**
     * Gallery presenter tailored to this transfer. It sends validation errors to the view, lists
     * no recurring-operation details, and routes execution confirmation to the outer presenter.
     */
    private inner class ActionKindPresenter(
        data: PhoneNumberTransferData,
        gson: Gson
    ) : ActionGalleryPresenterImpl<PhoneNumberTransferData>(data, gson) {
        override fun showValidationResultErrors(validationResult: ValidationResult) {
            view?.showValidationErrors(validationResult)
        }

        override fun buildRecurringOperationInfoList(): List<DetailItem> {
            // No recurring-operation detail items are supplied for this transfer.
            return emptyList()
        }

        override fun onExecuteActionConfirmed() {
            this@PhoneNumberTransferV3PresenterImpl.onTransferConfirmed()
        }

        /**
         * Определяет актуальный набор действий над операцией.
         */
        fun updateActionsList() {
            val newActionKindList = mutableListOf<ActionKind>()

            // EXECUTE is always added first, so actionsList[0] below is always EXECUTE.
            newActionKindList.add(ActionKind.EXECUTE)

            // шаблон сохраняем, только если выбран перевод "клиенту банка"
            if (paymentData.transferMode == PhoneNumberTransferMode.TO_BANK_CLIENT) {
                newActionKindList.add(ActionKind.TEMPLATE)
            }

            // сравниваем новый список с предыдущим
            // чтобы не дёргать UI без нужды
            if (newActionKindList != actionsList) {
                this@PhoneNumberTransferV3PresenterImpl.logger.d("... ... actions list changed")
                actionsList = newActionKindList

                // если предыдущее выбранное действие отсутствует
                // в актуальном списке,
                // его нужно сбросить
                if (!actionsList.contains(selectedAction)) {
                    // Resolves to the inherited gallery onActionSelected, not the outer
                    // presenter's, so the use case is not called here. Example: a selected
                    // TEMPLATE, after the mode leaves TO_BANK_CLIENT, falls back to EXECUTE.
                    onActionSelected(actionsList[0])
                }

                // если в списке единственный элемент,
                // это действие сразу считаем выбранным
                if (actionsList.size == 1) {
                    // Example: any mode other than TO_BANK_CLIENT gives [EXECUTE], which becomes
                    // selected while the action list is hidden. TO_BANK_CLIENT gives [EXECUTE,
                    // TEMPLATE], shown with the current selection.
                    selectedAction = actionsList[0]
                    onActionSelected(selectedAction)

                    // и скрываем список действий
                    view?.hideActions()
                } else {
                    view?.showActions(actionsList, selectedAction)
                }
            }
        }
    }
}
