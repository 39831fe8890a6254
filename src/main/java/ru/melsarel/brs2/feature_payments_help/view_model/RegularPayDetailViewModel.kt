/*
 * Loads one regular payment by id, shows it on a detail screen, and lets the user open its
 * history, choose a source, or disable it through an OTP check. Screen state flows through a
 * StateFlow of RegularPayDetailUiModel. One-off dialogs flow through a SharedFlow of
 * CreateAutoPayUiAction. initState must run first, because actionId stays -1 until then and is
 * reused by the history, disable and resend calls. The helpers receive viewModelScope at
 * construction, so their work is tied to this view model's lifetime.
 */
package ru.melsarel.brs2.feature_payments_help.view_model

import android.graphics.Bitmap

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_payments_help.R
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_payments_help.domain.DisableRegularPayUseCase
import ru.melsarel.brs2.feature_payments_help.domain.RegularPayDetailUseCase
import ru.melsarel.brs2.feature_payments_help.model.OtpDialogData
import ru.melsarel.brs2.feature_payments_help.model.regular_payments.RegularPaymentsModel
import ru.melsarel.brs2.feature_payments_help.model.states.CreateAutoPayUiAction
import ru.melsarel.brs2.feature_payments_help.model.states.RegularPayDetailUiModel
import ru.melsarel.brs2.feature_payments_help.navigation.PaymentHelpNavDependencies
import ru.melsarel.brs2.feature_payments_help.navigation.Screens
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.BottomSheetSelectorModel
import ru.melsarel.brs2.utils.general_models.models.otp.OperationType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

class RegularPayDetailViewModel @Inject constructor(
    private val navigation: PaymentHelpNavDependencies,
    private val getRegularPayDetail: RegularPayDetailUseCase,
    private val disableRegularPayUseCase: DisableRegularPayUseCase,
    val paymentHelpViewModelApi: PaymentHelpViewModelApi,
    private val paymentsCache: PaymentsCache,
) : ViewModel(), PaymentHelpViewModelApi.Listener, ResendOtpCallback {

	private val _viewState = MutableStateFlow(RegularPayDetailUiModel())

	/**
	 * There is no replay, so events emitted while nothing collects are lost. With a slow
	 * collector, up to five events can wait before tryEmit in sendEvent returns false and the
	 * event is dropped.
	 */
	private val _eventsState = MutableSharedFlow<EventData<CreateAutoPayUiAction>>(extraBufferCapacity = 5)
	val eventState: SharedFlow<EventData<CreateAutoPayUiAction>> = _eventsState.asSharedFlow()

	val viewState: StateFlow<RegularPayDetailUiModel> = _viewState.asStateFlow()
	/**
	 * Stays -1 until initState runs; every backend call narrows it with toInt(), so ids beyond the
	 * Int range wrap.
	 */
	private var actionId: Long = -1
	/**
	 * Stays empty until a detail load succeeds, so toPaymentsHistory can pass an empty list.
	 */
	private var regularPaymentsList = listOf<RegularPaymentsModel>()

	/**
	 * The scopes must be passed before any helper is invoked, and registering as listener lets
	 * PaymentHelpViewModelApi call back into this class.
	 */
	init {
		paymentHelpViewModelApi.init(viewModelScope)
		getRegularPayDetail.init(viewModelScope)
		disableRegularPayUseCase.init(viewModelScope)
		paymentHelpViewModelApi.setHelpApiListener(this)
	}

	fun initState(actionId: Long) {
		this.actionId = actionId
		// A null result means loading failed, and the run branch below handles it; otherwise the
		// standard payment data seeds the shared input state before the UI fields are filled.
		getRegularPayDetail.invoke(actionId.toInt()) { result ->
			result?.let {
				paymentHelpViewModelApi.initInputData(it.standartPaymentModel)
				regularPaymentsList = result.detailModel.payments
				// A missing period falls back to "", which picks the day-of-month branch in
				// getFirstDayItem. Only the exact string "WEEK" switches both the value and the
				// title to day of week.
				updateUiState { model ->
					model.copy(
						isLoading = false,
						selectedPeriodItem = result.detailModel.period.toTextData(),
						selectedPeriodDayItem = getFirstDayItem(
							result.detailModel.regularDetails?.firstTransferDate ?: 1L,
							result.detailModel.regularDetails?.period ?: ""
						),
						titlePeriodDay = if (result.detailModel.regularDetails?.period == "WEEK") TextData.set(R.string.day_of_week) else TextData.set(R.string.day_of_month),
						selectedPeriodEndDate = result.detailModel.paymentDateTo,
						nameValue = result.detailModel.paymentName.toTextData()
					)
				}
			} ?: kotlin.run {
				// Loading is cleared before the error dialog, and confirming that dialog leaves
				// the screen through navigateBack.
				updateUiState { model ->
					model.copy(isLoading = false)
				}
				sendEvent(
					CreateAutoPayUiAction.Dialog(
						DialogData.getErrorDialog(
							TextData.set(R.string.base_failed_message)
						) {
							navigateBack()
						}
					)
				)
			}

		}
	}

	/**
	 * Translates the use case's result into the two callbacks, so callers never inspect the result
	 * type themselves.
	 */
	private fun disableRegularPay(
		id: Int,
		onSuccess: (Otp) -> Unit,
		onFailure: (ApiException) -> Unit
	) {
		disableRegularPayUseCase.invoke(id) { result ->
			result.isSuccess {
				onSuccess.invoke(it)
			}.isFailure {
				onFailure.invoke(it)
			}
		}
	}

	/**
	 * Reads the timestamp in the device time zone. For WEEK, a Wednesday gives DAY_OF_WEEK 4,
	 * which matches code "4" and yields its title; an unmatched day yields TextData.empty.
	 * Otherwise a date on the 15th yields "15".
	 */
	private fun getFirstDayItem(date: Long, period: String): TextData {
		return if (period == "WEEK") {
			val calendar = Calendar.getInstance()
			calendar.timeInMillis = date
			val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
			getWeekPeriods().firstOrNull { it.code == dayOfWeek.toString() }?.title ?: TextData.empty
		} else {
			val calendar = Calendar.getInstance()
			calendar.timeInMillis = date
			calendar.get(Calendar.DAY_OF_MONTH).toString().toTextData()
		}
	}

	// Codes follow Calendar.DAY_OF_WEEK values (Sunday = 1)
	private fun getWeekPeriods(): List<BottomSheetSelectorModel.Base.SingleSelection> {
		// The list is ordered Monday first for display, so lookups must go by code and not by
		// position.
		return listOf(
			BottomSheetSelectorModel.Base.SingleSelection(
				code = "2",
				title = TextData.set(R.string.monday),
				isChecked = false,
			),
			BottomSheetSelectorModel.Base.SingleSelection(
				code = "3",
				title = TextData.set(R.string.tuesday),
				isChecked = false,
			),
			BottomSheetSelectorModel.Base.SingleSelection(
				code = "4",
				title = TextData.set(R.string.wednesday),
				isChecked = false,
			),
			BottomSheetSelectorModel.Base.SingleSelection(
				code = "5",
				title = TextData.set(R.string.thursday),
				isChecked = false,
			),
			BottomSheetSelectorModel.Base.SingleSelection(
				code = "6",
				title = TextData.set(R.string.friday),
				isChecked = false,
			),
			BottomSheetSelectorModel.Base.SingleSelection(
				code = "7",
				title = TextData.set(R.string.saturday),
				isChecked = false,
			),
			BottomSheetSelectorModel.Base.SingleSelection(
				code = "1",
				title = TextData.set(R.string.sunday),
				isChecked = false,
			)
		)
	}

	/**
	 * tryEmit never suspends, so this can be called from the plain callbacks used here.
	 */
	private fun sendEvent(event: CreateAutoPayUiAction) {
		_eventsState.tryEmit(EventData(event))
	}

	/**
	 * Also used as the confirm action of the load-failure dialog.
	 */
	fun navigateBack() {
		navigation.globalRouter.exit()
	}

	private fun toPdfViewer(pdfUrl: String) {
		navigation.globalRouter.navigateTo(navigation.PdfViewerScreen(pdfUrl))
	}

	override fun onCleared() {
		super.onCleared()
		paymentHelpViewModelApi.onCleared()
	}

	override fun onSourceSelected() {
		super<PaymentHelpViewModelApi.Listener>.onSourceSelected()
	}

	override fun onCommissionLoaded() {

	}

	override fun onSuccessVerification(data: Any): Boolean {
		// Refresh cached regular payments after the payment was disabled
		CoroutineScope(Dispatchers.IO).launch {
			paymentsCache.getRegularPays()
		}
		// The cache refresh runs on its own IO scope and is not awaited, so the returned value
		// comes from the ResendOtpCallback default alone.
		return super<ResendOtpCallback>.onSuccessVerification(data)
	}

	override fun onDestroyOTPVerificationFragment() {
		super<ResendOtpCallback>.onDestroyOTPVerificationFragment()
	}

	/**
	 * Resending repeats the disable request for the same id, and the new Otp reaches the OTP
	 * screen through onSuccess.
	 */
	override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
		disableRegularPay(actionId.toInt(), onSuccess, onFailure)
	}

	override fun otpScreenshot(bitmap: Bitmap?) {
		super<ResendOtpCallback>.otpScreenshot(bitmap)
	}

	override fun onFailureVerification(e: ApiException): Boolean {
		return super<ResendOtpCallback>.onFailureVerification(e)
	}

	/**
	 * Returns null while the shared state has no sources, so the caller then has no sheet to show.
	 */
	fun productListScreen(resultListener: (String, String) -> Unit): BottomSheetScreen? {
		return paymentHelpViewModelApi.viewState.value.sourcesModel.sources?.let {
			Screens.ProductListBottomSheetScreen(
				products = it,
				selectedSource = paymentHelpViewModelApi.viewState.value.selectedSource,
				resultListener = resultListener
			)
		}
	}

	/**
	 * If called before a successful load, this passes id -1 and an empty list.
	 */
	fun toPaymentsHistory() {
		navigation.globalRouter.navigateTo(Screens.RegularPayHistoryScreen(actionId, regularPaymentsList))
	}

	/**
	 * Sets loading first, and clears it in both branches before emitting a dialog. On success the
	 * returned Otp opens an OTP dialog bound to the disable endpoint; on failure the server's
	 * errorStr is shown, or a generic message when it is null.
	 */
	fun disableRegularPay() {
		updateUiState {
			it.copy(isLoading = true)
		}
		disableRegularPay(
			id = actionId.toInt(),
			onSuccess = {
				updateUiState { model ->
					model.copy(isLoading = false)
				}
				sendEvent(
					CreateAutoPayUiAction.OtpDialog(
						OtpDialogData(
							url = NetworkOTP.DISABLE_REGULAR_PAYMENT,
							otp = it,
							type = OperationType.Base,
							title = TextData.set(R.string.regular_pay_disabled),
						)
					)
				)
			},
			onFailure = {
				updateUiState { model ->
					model.copy(isLoading = false)
				}
				sendEvent(
					CreateAutoPayUiAction.Dialog(
						DialogData.getErrorDialog(
							message = it.errorStr?.toTextData() ?: TextData.set(R.string.base_failed_message)
						)
					)
				)
			}
		)
	}

	/**
	 * Builds the next state from the current value and then writes it back, so every field not
	 * named in the copy keeps its current value.
	 */
	private fun updateUiState(newState: (RegularPayDetailUiModel) -> RegularPayDetailUiModel) {
		_viewState.set(newState(viewState.value))
	}
}
