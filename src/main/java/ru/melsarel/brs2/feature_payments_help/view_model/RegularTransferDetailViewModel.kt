/*
 * Backs the screen that shows one regular transfer and lets the user switch it off. initState must
 * run first: it stores the action id and the transaction list that navigation and disabling read
 * later, loads the transfer, looks up its source and target products and turns the period and
 * first date into display labels. Disabling asks the server for an OTP and emits a dialog carrying
 * it. onResendOtp repeats that same request. After verification succeeds, the cached regular
 * payments are reloaded in the background.
 */
package ru.melsarel.brs2.feature_payments_help.view_model

import androidx.lifecycle.viewModelScope
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_payments_help.R
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_payments_help.domain.DisableRegularTransferUseCase
import ru.melsarel.brs2.feature_payments_help.domain.GetProductFromDbUseCase
import ru.melsarel.brs2.feature_payments_help.domain.RegularTransferDetailUseCase
import ru.melsarel.brs2.feature_payments_help.model.OtpDialogData
import ru.melsarel.brs2.feature_payments_help.model.regular_payments.RegularPaymentsModel
import ru.melsarel.brs2.feature_payments_help.model.regular_payments.TargetBankModel
import ru.melsarel.brs2.feature_payments_help.model.states.CreateAutoPayUiAction
import ru.melsarel.brs2.feature_payments_help.model.states.RegularPayDetailUiModel
import ru.melsarel.brs2.feature_payments_help.model.states.RegularTransferDetailUiModel
import ru.melsarel.brs2.feature_payments_help.navigation.PaymentHelpNavDependencies
import ru.melsarel.brs2.feature_payments_help.navigation.Screens
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.BottomSheetSelectorModel
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.otp.OperationType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.view_model.BaseStateViewModel

class RegularTransferDetailViewModel @Inject constructor(
    private val navigation: PaymentHelpNavDependencies,
    private val getRegularPayDetail: RegularTransferDetailUseCase,
    private val getProductFromDbUseCase: GetProductFromDbUseCase,
    private val disableRegularTransferUseCase: DisableRegularTransferUseCase,
    private val paymentsCache: PaymentsCache
) : BaseStateViewModel<RegularTransferDetailUiModel, CreateAutoPayUiAction>(), ResendOtpCallback {

    /**
     * Starts from the model's defaults; initState sets isLoading to false on both success and
     * failure.
     */
    override val _viewState = MutableStateFlow(RegularTransferDetailUiModel())

    /**
     * With no replay, an event emitted while nobody collects is lost. The extra capacity of five
     * lets slow collectors fall behind by up to five events before emitters are affected.
     */
    override val _eventsState = MutableSharedFlow<EventData<CreateAutoPayUiAction>>(extraBufferCapacity = 5)

    /**
     * Holds -1 until initState runs, so navigating or disabling before that uses -1 as the id.
     */
    private var actionId: Long = -1
    /**
     * Holds the transactions from the last successful load and is handed to the history screen. It
     * stays empty if loading fails.
     */
    private var regularPaymentsList: List<RegularPaymentsModel> = emptyList()

    /**
     * Each use case receives viewModelScope here, before any of the methods below invoke it.
     */
    init {
        getRegularPayDetail.init(viewModelScope)
        getProductFromDbUseCase.init(viewModelScope)
        disableRegularTransferUseCase.init(viewModelScope)
    }

    fun initState(actionId: Long) {
        this.actionId = actionId
        // The Long id is narrowed with toInt, so values outside the Int range wrap around.
        getRegularPayDetail(actionId.toInt()) {
            it.isSuccess { model ->
                regularPaymentsList = model.transactions
                // A missing source still triggers a lookup, with -1 as the contract id.
                val source = getProductFromDbUseCase.run(model.source?.contractId ?: -1)
                // The target counts as a product only when it is a ProductId; otherwise the lookup
                // gets -1.
                val target = getProductFromDbUseCase.run((model.target as? ProductId)?.contractId ?: -1)

                // A missing firstTransferDate falls back to 1 ms after the epoch, which
                // getFirstDayItem turns into a day label. A "WEEK" period switches the day title
                // to day-of-week; any other period uses day-of-month.
                updateViewState {
                    copy(
                        isLoading = false,
                        source = source,
                        targetCard = target,
                        targetBank = (model.target as? TargetBankModel).takeIf {
                            // The bank target is kept only for types other than internal and card
                            // transfers. For example, "CARD_TRANSFER" yields null even when the
                            // target is a TargetBankModel.
                            model.transferActionType != "INTERNAL_TRANSFER" &&
                                    model.transferActionType != "CARD_TRANSFER"
                        },
                        paymentPurpose = model.paymentPurpose,
                        amount = model.amount,
                        commission = model.commission,
                        regularModel = RegularPayDetailUiModel(
                            false,
                            selectedPeriodItem = getPeriodLabel(model.regularDetails?.period.orEmpty()),
                            selectedPeriodDayItem = getFirstDayItem(
                                model.regularDetails?.firstTransferDate ?: 1,
                                model.regularDetails?.period.orEmpty()
                            ),
                            titlePeriodDay = if (model.regularDetails?.period == "WEEK")
                                TextData.set(R.string.day_of_week)
                            else TextData.set(R.string.day_of_month),
                            selectedPeriodEndDate = model.regularDetails?.lastTransferDate,
                            nameValue = model.label.toTextData()
                        )
                    )
                }
            }.isFailure { e ->
                updateViewState { copy(isLoading = false) }
                // Shows the server's error text, or the generic message when there is none.
                sendEvent(
                    CreateAutoPayUiAction.Dialog(
                        DialogData.getErrorDialog(e.errorStr?.toTextData() ?: TextData.set(R.string.base_failed_message)) {
                            // Closing the error dialog leaves the screen, because there is no
                            // detail to show.
                            navigation.globalRouter.exit()
                        }))
            }
        }
    }

    /**
     * Leaves this screen through the global router.
     */
    fun navigateBack() {
        navigation.globalRouter.exit()
    }

    /**
     * Opens the history screen with the stored id and transactions, so it is only meaningful after
     * initState has loaded data.
     */
    fun toPaymentsHistory() {
        navigation.globalRouter.navigateTo(
            Screens.RegularPayHistoryScreen(
                actionId,
                regularPaymentsList
            )
        )
    }

    /**
     * Shows loading until the request ends. On success, the returned Otp goes into the dialog,
     * tied to the disable operation. On failure, an error dialog is shown and the user stays on
     * this screen.
     */
    fun disableRegularTransfer() {
        updateViewState { copy(isLoading = true) }
        disableRegularTransfer(actionId.toInt(), onSuccess = {
            updateViewState { copy(isLoading = false) }
            sendEvent(
                CreateAutoPayUiAction.OtpDialog(
                    OtpDialogData(
                        NetworkOTP.DISABLE_REGULAR_TRANSFER, it, title = TextData.set(R.string.regular_transfer_disabled), type = OperationType.Base
                    )
                )
            )
        }, onFailure = {
            updateViewState { copy(isLoading = false) }
            sendEvent(
                CreateAutoPayUiAction.Dialog(
                    DialogData.getErrorDialog(
                        it.errorStr?.toTextData() ?: TextData.set(R.string.base_failed_message),
                    )
                )
            )
        })
    }

    /**
     * Sends the same disable request again, so the server issues a fresh OTP. The dialog's own
     * callbacks receive the result, and loading state is not touched.
     */
    override fun onResendOtp(
        onSuccess: (otp: Otp) -> Unit,
        onFailure: (e: ApiException?) -> Unit,
    ) {
        // The private overload's failure type is non-null, but this resend callback also accepts
        // null.
        disableRegularTransfer(actionId.toInt(), onSuccess = onSuccess, onFailure = onFailure)
    }

    /**
     * Unwraps the use case's result into exactly one of the two callbacks.
     */
    private fun disableRegularTransfer(
        actionId: Int,
        onSuccess: (otp: Otp) -> Unit,
        onFailure: (e: ApiException) -> Unit
    ) {
        disableRegularTransferUseCase(actionId) { otp ->
            otp.isSuccess {
                onSuccess(it)
            }.isFailure {
                onFailure(it)
            }
        }
    }

    /**
     * The refresh runs in a fresh IO scope rather than viewModelScope, so clearing the view model
     * does not cancel it. The base result is returned without waiting for the refresh.
     */
    override fun onSuccessVerification(data: Any): Boolean {
        CoroutineScope(Dispatchers.IO).launch {
            paymentsCache.getRegularPays()
        }
        return super.onSuccessVerification(data)
    }

    // Codes follow Calendar.DAY_OF_WEEK numbering (Sunday = 1)
    private fun getWeekPeriods(): List<BottomSheetSelectorModel.Base.SingleSelection> {
        // Monday is listed first for display. The codes keep Calendar's numbering, so lookups by
        // code still match.
        return listOf(
            BottomSheetSelectorModel.Base.SingleSelection("2", TextData.set(R.string.monday), false),
            BottomSheetSelectorModel.Base.SingleSelection("3", TextData.set(R.string.tuesday), false),
            BottomSheetSelectorModel.Base.SingleSelection("4", TextData.set(R.string.wednesday), false),
            BottomSheetSelectorModel.Base.SingleSelection("5", TextData.set(R.string.thursday), false),
            BottomSheetSelectorModel.Base.SingleSelection("6", TextData.set(R.string.friday), false),
            BottomSheetSelectorModel.Base.SingleSelection("7", TextData.set(R.string.saturday), false),
            BottomSheetSelectorModel.Base.SingleSelection("1", TextData.set(R.string.sunday), false),
        )
    }

    /**
     * Reads the timestamp in the device's default time zone. For "WEEK", a date falling on a
     * Monday gives DAY_OF_WEEK 2, which matches code "2" and returns the Monday label; no match
     * gives TextData.empty. For any other period the day of the month is shown as text, for
     * example "15".
     */
    private fun getFirstDayItem(firstPayDate: Long, period: String): TextData {
        return if (period == "WEEK")
            getWeekPeriods().firstOrNull {
                it.code == Calendar.getInstance().apply { timeInMillis = firstPayDate }
                    .get(Calendar.DAY_OF_WEEK).toString()
            }?.title ?: TextData.empty
        else
            Calendar.getInstance().apply { timeInMillis = firstPayDate }
                .get(Calendar.DAY_OF_MONTH).toString().toTextData()
    }

    /**
     * Only "WEEK" and "MONTH" have translated labels. Any other code, including the empty string
     * from missing details, is passed to TextData.set as it is.
     */
    private fun getPeriodLabel(period: String): TextData {
        return when (period) {
            "WEEK" -> TextData.set(R.string.weekly)
            "MONTH" -> TextData.set(R.string.monthly_period)
            else -> TextData.set(period)
        }
    }
}
