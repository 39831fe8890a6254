/*
 * Registers a selected card with the quick payments service through a multi-step flow: load
 * eligible cards and current state, show the agreement or the entry form, prepare the operation on
 * the server, confirm it (OTP or IBOTP), execute it, then show the result. Every step reports to
 * the screen only through the QPSJoinUseCaseOutput passed to init, and user callbacks come back
 * through the overridden input methods. The shared mutable `Data` holds the loaded state, the
 * user's choices and the prepare and execute results between steps. At most one request runs
 * through `currentSubscription` at a time. The back and up handlers are reassigned at each step,
 * so what they do depends on the current screen. `init` must run before any other call, because
 * `useCaseOutput` and `data` are lateinit.
 */
package ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.usecase.join

import android.content.Context

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.constants.isServerResultException
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.exceptions.AppException
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.repository.QPSRepository
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.usecase.currentstate.LoadQPSStateUseCase
import ru.melsarel.brs2.mobbank.components.CompoundButtonViewModel
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.model.join.ViewStateData
import ru.melsarel.brs2.mobbank.modules.offers.datamanager.BankProductOffersDataManager
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.QPSJoinDocumentModel

import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

/**
 * Every other member reads `useCaseOutput` and `data`, so calling anything before `init` throws
 * UninitializedPropertyAccessException.
 */
class QPSJoinUseCase(
    private val context: Context,
    private val bankProductsDataManager: BankProductsDataManager,
    private val qpsStateUseCase: LoadQPSStateUseCase,
    private val repository: QPSRepository,
    private val sessionManager: SessionManager,
    private val offersDataManager: BankProductOffersDataManager
) : QPSJoinUseCaseInput {

    /**
     * Holds the single in-flight request. Most steps unsubscribe it before starting a new one, so
     * a late result from an abandoned step cannot overwrite `data` or change the screen.
     */
    private var currentSubscription: Subscription? = null

    private lateinit var useCaseOutput: QPSJoinUseCaseOutput
    /**
     * Recreated on every `init`. It carries the loaded products, the initial state, the selected
     * card, the switch choices, `prepareResult` and `executeResult` across steps.
     */
    private lateinit var data: Data

    /**
     * Shared "close" action passed as the dismiss option to every error dialog. It cancels the
     * whole flow.
     */
    private val exitCancelledAction = Action("Закрыть") { useCaseOutput.exitCanceled() }

    /**
     * Defaults only. Each step replaces both handlers with behaviour that fits its screen.
     */
    override var onBackHandler: () -> Unit = { useCaseOutput.exitCanceled() }
    override var onUpHandler: () -> Unit = { useCaseOutput.exitCanceled() }

    override fun init(output: QPSJoinUseCaseOutput) {
        useCaseOutput = output
        data = Data()

        // Resets the handlers, in case an earlier run of the flow left step-specific handlers in
        // place.
        onBackHandler = { useCaseOutput.exitCanceled() }
        onUpHandler = { useCaseOutput.exitCanceled() }

        // A null id lists every product with `isQPSRegisterAvailable`. A non-null id narrows the
        // list to that one product, whatever its availability flag.
        loadData(useCaseOutput.selectedCardIdBlank)
    }

    override fun onDestroy() {
        currentSubscription?.unsubscribe()
    }

    override fun onSetHomeBankAsFavoriteAccepted() {
        Timber.d("... onSetHomeBankAsFavoriteAccepted")
        // Only stored here. `onConfirmed` compares it with the initial state to decide whether
        // anything needs sending.
        data.isSetFavBankRequested = true
    }

    override fun onSetHomeBankAsFavoriteDeclined() {
        Timber.d("... onSetHomeBankAsFavoriteDeclined")
        data.isSetFavBankRequested = false
    }

    override fun onCardSelected(bankProductInfo: BankProductInfo) {
        Timber.d("... onCardSelected: ${bankProductInfo.productName}")
        data.selectedCard = bankProductInfo
    }

    override fun onConfirmed() {
        Timber.d("... onConfirmed")

        // Validation runs before the change check, so invalid input is reported even when nothing
        // differs from the current state.
        val validatedResult = data.validate()
        if (validatedResult.hasErrors()) {
            useCaseOutput.showValidationError(validatedResult)
            return
        }

        // Example: the current state has card "A" and favourite = true, and the user keeps "A" and
        // the switch stays on. Both flags are false, so only the no-changes message appears.
        // Picking "B" sets isCardChanged and starts prepare.
        val isCardChanged = data.initialQPSState.cardIdBlank != data.selectedCard.idBlank
        val isFavBankStatusChanged = data.initialQPSState.brsIsFavoriteBank != data.isSetFavBankRequested
        if (!isCardChanged && !isFavBankStatusChanged) {
            useCaseOutput.showNoChangesMessage()
            return
        }

        setServiceStatePrepare()
    }

    /**
     * Called after the user submits the confirmation screen. The result is wrapped into execution
     * params as-is.
     */
    override fun onOperationConfirmed(result: ConfirmOperationResult) {
        Timber.d("... onOperationConfirmed")
        execute(result)
    }

    override fun onConfirmationCodeRequested(confirmationType: ConfirmationOperationType) {
        Timber.d("... onConfirmationCodeRequested")
        // `prepareResult` is set only when prepare succeeds, so null means no operation exists to
        // confirm and the flow is cancelled.
        val prepareResult = data.prepareResult
        if (prepareResult == null) {
            Timber.d("ERROR: prepareResult is null, exit")
            useCaseOutput.exitCanceled()
            return
        }

        // Only OTP needs a code sent here. Other confirmation types are ignored on the first
        // request.
        when (confirmationType) {
            ConfirmationOperationType.OTP -> {
                requestOTPConfirmationCode(prepareResult.operationType, prepareResult.id)
            }
            else -> {
                Timber.d("... ... not OTP confirmation, do nothing")
                return
            }
        }
    }

    override fun onNewConfirmationCodeRequested(confirmationType: ConfirmationOperationType) {
        Timber.d("... onNewConfirmationCodeRequested")
        val prepareResult = data.prepareResult
        if (prepareResult == null) {
            Timber.d("ERROR: prepareResult is null, exit")
            useCaseOutput.exitCanceled()
            return
        }

        when (confirmationType) {
            ConfirmationOperationType.OTP -> {
                requestOTPConfirmationCode(prepareResult.operationType, prepareResult.id)
            }
            // A fresh IBOTP code is obtained by running prepare again, which replaces
            // `prepareResult` and reopens the confirmation screen. It does not go through the
            // session manager.
            ConfirmationOperationType.IBOTP -> {
                setServiceStatePrepare()
            }
            else -> Unit
        }
    }

    private fun loadData(filterCardIdBlank: String?) {
        Timber.d("... loadData")

        useCaseOutput.showProgress()

        currentSubscription?.unsubscribe()
        // `zip` emits only when both sources succeed. A failure in either one goes to the error
        // branch with a retry.
        currentSubscription =
            Single
                .zip(
                    bankProductsDataManager
                        .getBankProductsInfo()
                        .map { it.bankProducts }
                        .map { bps ->
                            if (filterCardIdBlank == null) {
                                bps.filter { it.isQPSRegisterAvailable }
                            } else {
                                bps.filter { it.idBlank == filterCardIdBlank }
                            }
                        },
                    qpsStateUseCase
                        .loadStateShared(true)
                        .toSingle()
                ) { bankProducts, qpsState ->
                    LoadedData(bankProducts, qpsState)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // With exclusion on, the card already registered in the loaded state is
                    // dropped. Example: products [A, B] and state card A give [B].
                    val bps = if (useCaseOutput.shouldExcludeActiveCard()) {
                        it.bankProducts.filter { bp -> bp.idBlank != it.qpsState.cardIdBlank }
                    } else {
                        it.bankProducts
                    }
                    data.bankProducts = bps
                    data.initialQPSState = it.qpsState
                    onDataLoaded()
                }, {
                    Timber.e(it)
                    // Retry repeats the load with the same filter id given to this call.
                    val action = Action("Повторить") { loadData(filterCardIdBlank) }
                    useCaseOutput.showError(it, exitCancelledAction, action)
                })
    }

    private fun onDataLoaded() {
        Timber.d("... onDataLoaded")
        // With no usable card, a digital card offer is tried instead of the form.
        if (data.bankProducts.isEmpty()) {
            loadDigitalOffer()
            return
        }

        val qpsState = data.initialQPSState
        // An already signed agreement skips the agreement screen and goes straight to building the
        // form.
        if (qpsState.isPersonalAgreementSigned) {
            onPersonalDataAgreementAccepted()
        } else {
            useCaseOutput.showAgreement(qpsState.personalAgreementUrl)
        }
    }

    private fun showNoSourceProductsMessage() {
        val exception = AppException("Отсутствуют карты, допустимые для регистрации в Системе быстрых платежей")
        useCaseOutput.showError(exception, exitCancelledAction)
    }

    private fun loadDigitalOffer() {
        // A null offer and a failed request both end in the same no-cards error.
        currentSubscription = offersDataManager.getDigitalCardOffer()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it == null) {
                    showNoSourceProductsMessage()
                } else {
                    useCaseOutput.showDigitalOffer(it)
                }
            }, {
                Timber.e(it)
                showNoSourceProductsMessage()
            })
    }

    override fun onPersonalDataAgreementAccepted() {
        Timber.d("... onPersonalDataAgreementAccepted")

        data.isAgreementAccepted = true
        prepareViewData()
    }

    override fun onPersonalDataAgreementDeclined() {
        Timber.d("... onPersonalDataAgreementDeclined")
        data.isAgreementAccepted = false

        Timber.d("... Agreement is declined, exit")
        useCaseOutput.exitCanceled()
    }

    private fun showEnterDataView() {
        // Leaving the form drops any running request before cancelling. Re-showing the form keeps
        // `data` as it is, with no reload.
        onUpHandler = {
            currentSubscription?.unsubscribe()
            useCaseOutput.exitCanceled()
        }
        onBackHandler = {
            currentSubscription?.unsubscribe()
            useCaseOutput.exitCanceled()
        }
        useCaseOutput.showEnterDataView()
    }

    private fun prepareViewData() {
        Timber.d("... prepareViewData")

        val filterCardIdBlank = useCaseOutput.shouldExcludeActiveCard()
        val useQPSStateCardByDefault = useCaseOutput.shouldShowActiveCardAsDefault()
        val qpsStateCardIdBlank = data.initialQPSState.cardIdBlank

        // The registered card becomes the default only if it is non-empty, not excluded, requested
        // by the output and present in the list. Otherwise the first product is used. Example:
        // state card "X", no exclusion, default requested, "X" in the list gives "X". With
        // exclusion on, it gives the first product. On the `onDataLoaded` path the list is
        // non-empty, so `first()` has an element.
        val finalCard = if (qpsStateCardIdBlank.isNotEmpty() && !filterCardIdBlank && useQPSStateCardByDefault) {
            data.bankProducts.firstOrNull { it.idBlank == qpsStateCardIdBlank }
        } else {
            null
        } ?: data.bankProducts.first()

        data.selectedCard = finalCard
        // The favourite-bank switch starts on every time the form is built, whatever the user
        // chose before.
        data.isSetFavBankRequested = true

        showViewData()
    }

    private fun showViewData() {
        Timber.d("... showViewData")

        val viewStateData = ViewStateData(
            bankProducts = data.bankProducts,
            selectedCard = data.selectedCard,
            agreementSwitchState = if (data.initialQPSState.isPersonalAgreementSigned) {
                CompoundButtonViewModel(
                    isChecked = data.isAgreementAccepted,
                    isEnabled = false
                )
            } else {
                CompoundButtonViewModel(
                    isChecked = data.isAgreementAccepted,
                    isVisible = false
                )
            },
            setFavBankSwitchState = if (data.initialQPSState.brsIsFavoriteBank) {
                CompoundButtonViewModel(
                    isChecked = data.isSetFavBankRequested,
                    isVisible = false
                )
            } else {
                CompoundButtonViewModel(
                    isChecked = data.isSetFavBankRequested
                )
            }
        )

        useCaseOutput.showViewStateData(viewStateData)
    }

    private fun setServiceStatePrepare() {
        Timber.d("... setServiceStatePrepare")

        // During prepare, back returns to the form and drops the request, while up leaves the
        // flow.
        onUpHandler = {
            currentSubscription?.unsubscribe()
            useCaseOutput.exitCanceled()
        }
        onBackHandler = {
            currentSubscription?.unsubscribe()
            showEnterDataView()
        }

        useCaseOutput.showProgress()

        currentSubscription?.unsubscribe()
        currentSubscription =
            repository
                .setServiceStatePrepare(data.prepareParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Stored before confirming, because OTP requests, the detail rows and
                    // execute-error handling all read it later.
                    data.prepareResult = it
                    confirm(it)
                }, {
                    Timber.e(it)
                    val action = Action("Повторить") {
                        setServiceStatePrepare()
                    }
                    useCaseOutput.showError(it, exitCancelledAction, action)
                })
    }

    private fun buildOperationInfo(executed: Boolean): List<DetailItem> {
        val details = mutableListOf<DetailItem>()

        // The phone comes from the prepare response. If masking yields an empty string, the phone
        // row is omitted.
        val phoneNumber = data.prepareResult?.phone
        val formattedPhone = PhoneNumberHelper.maskPhoneNumber(phoneNumber)
        if (formattedPhone.isNotEmpty()) {
            details.add("Номер телефона", formattedPhone)
        }

        // The agreement row appears only when this operation is the one that signs it, that is,
        // when the agreement was unsigned at load.
        if (!data.initialQPSState.isPersonalAgreementSigned) {
            val imageParams = ImageParams.getAccentCheckBox24(context)
            details.add(
                DetailItem(
                    "",
                    "Я согласен с Соглашением",
                    imageEnd = imageParams
                )
            )
        }

        // `executed` chooses between the pending wording on the confirmation screen and the
        // completed wording on the success screen. An empty value becomes null, so no blank row is
        // added.
        val isSetFavBankRequested = data.isSetFavoriteBankRequested()
        val value = if (isSetFavBankRequested) {
            val resId = if (executed) {
                R.string.qps_join_operation_confirmed_set_fav_bank_yes
            } else {
                R.string.qps_join_operation_confirmed_set_fav_bank
            }
            context.getString(resId)
        } else {
            ""
        }.takeIf { it.isNotEmpty() }

        if (value != null) {
            details.add("", value)
        }

        return details
    }

    private fun confirm(prepareResult: QPSJoinDocumentModel) {
        Timber.d("... confirm")

        // On the confirmation screen, back returns to the editable form and up cancels the flow.
        onUpHandler = useCaseOutput::exitCanceled
        onBackHandler = ::showEnterDataView

        val confirmParams = ConfirmOperationParams(
            title = "Подтверждение",
            buttonCaption = "Подтвердить",
            login = sessionManager.sessionLogin(),
            detailItems = buildOperationInfo(false),
            confirmationText = context.getString(R.string.qps_join_message)
        )

        // The prepare response is converted to the generic operation result that the shared
        // confirmation screen expects.
        useCaseOutput.confirmOperation(prepareResult.toBankOperationResult(), confirmParams)
    }

    private fun requestOTPConfirmationCode(
        operationType: String,
        operationId: String
    ) {
        Timber.d("... requestOTPConfirmationCode")

        currentSubscription?.unsubscribe()

        // Success only logs, because the confirmation screen is already shown. Only a failure is
        // surfaced, through a dedicated error.
        currentSubscription = sessionManager.requestOperationConfirmationCode(
            operationType,
            operationId
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("... ... request OTP code completed")
            }, {
                Timber.e(it)
                useCaseOutput.showRequestConfirmationCodeError()
            })
    }

    private fun execute(result: ConfirmOperationResult) {
        Timber.d("... execute, confirmationResult: $result")

        // While execution runs, back and up only show a wait message, so the user cannot leave
        // mid-operation.
        onBackHandler = useCaseOutput::showPleaseWaitMessage
        onUpHandler = useCaseOutput::showPleaseWaitMessage

        val executionParams = ExecuteOperationParams(result)

        useCaseOutput.showProgress()

        currentSubscription?.unsubscribe()
        currentSubscription =
            repository
                .setServiceStateExecute(executionParams)
                .flatMap { executeResult ->
                    repository.invalidateQPSState()
                        .andThen(Single.just(executeResult))
                }
                .doOnSuccess {
                    // Cached bank product data is dropped as well, so later screens reload the
                    // products.
                    bankProductsDataManager.invalidateData()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Stored for completeness. The success screen is built from `prepareResult`
                    // and the initial state, not from this value.
                    data.executeResult = it
                    showSuccess()
                }, {
                    Timber.e(it)
                    handleExecuteError(it)
                })
    }

    private fun handleExecuteError(throwable: Throwable) {
        // Without a prepare result there is nothing to retry against, so the flow is cancelled.
        val finalPrepareResult = data.prepareResult
        if (finalPrepareResult == null) {
            useCaseOutput.exitCanceled()
            return
        }

        // Only server result 3077 combined with an IBOTP operation sends the user back to
        // confirmation with the same prepare result. Every other error sends them back to the
        // form.
        val isIBOTPConfirmationNewCodeNeeded = throwable.isServerResultException(3077)
                && finalPrepareResult.confirmType == ConfirmationOperationType.IBOTP

        onUpHandler = useCaseOutput::exitCanceled
        onBackHandler = {
            if (isIBOTPConfirmationNewCodeNeeded) {
                confirm(finalPrepareResult)
            } else {
                showEnterDataView()
            }
        }

        // Retry and back follow the same branch, so both lead to the same screen.
        val retryAction = if (isIBOTPConfirmationNewCodeNeeded) {
            Action("Повторить") {
                confirm(finalPrepareResult)
            }
        } else {
            Action("Повторить") {
                showEnterDataView()
            }
        }
        useCaseOutput.showError(throwable, exitCancelledAction, retryAction)
    }

    private fun showSuccess() {
        Timber.d("... showResult")

        // After success, back and up both leave with a success exit rather than a cancel.
        onBackHandler = useCaseOutput::exitSuccess
        onUpHandler = useCaseOutput::exitSuccess

        // `true` selects the completed wording for the favourite-bank row.
        useCaseOutput.showSuccess(
            title = "Завершено",
            description = context.getString(R.string.qps_join_message),
            buttonText = "Вернуться в банк",
            details = buildOperationInfo(true)
        )
    }
}
