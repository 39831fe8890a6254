/*
 * Drives a screen that downloads a document awaiting signature, shows it, and then either signs it
 * through prepare, confirm and execute steps or rejects it, ending on a summary screen. The
 * presenter is a chain of ViewState objects, each moving to the next through setState. Init reads
 * the request id, load downloads the PDF, and the document view waits for the user's choice.
 * Prepare fetches data for the confirmation view, confirm collects the code, execute or rejection
 * calls the server, and success builds the result details. requestId, prepareResult and
 * executeResult are shared across states, and the success state picks its message by whether
 * executeResult was ever set.
 */
package ru.melsarel.brs2.mobbank.modules.documents.requests.signarure

import android.app.Activity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.melsarel.brs2.commons.functions.doNothing
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.exceptions.AppException
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationPresenter
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.states.ExecuteRequestState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener
import ru.melsarel.brs2.mobbank.modules.documents.requests.SignRequestsListActivity
import ru.melsarel.brs2.mobbank.modules.documents.server.DownloadSignRequest
import ru.melsarel.brs2.mobbank.modules.documents.server.ExecuteSignRequest
import ru.melsarel.brs2.mobbank.modules.documents.server.PrepareSignRequest
import ru.melsarel.brs2.mobbank.modules.documents.server.RejectSignRequest
import rx.Observable
import rx.Subscription
import timber.log.Timber

class SignRequestPresenter(
	private val useCaseDowload: DownloadSignRequest,
	private val useCasePrepare: PrepareSignRequest,
	private val useCaseExecute: ExecuteSignRequest,
	private val useCaseReject: RejectSignRequest,
	appProperties: AppProperties,
	bankProductsDataManager: BankProductsDataManager,
	sessionManager: SessionManager) :
			BaseOperationPresenter<SignRequestView>(appProperties, bankProductsDataManager, sessionManager)
{
	/**
	 * Read from the view in the init state; the download, prepare and reject use cases receive it,
	 * with an empty string if it is null.
	 */
	private var requestId: String? = null
	/**
	 * Filled by the prepare state and handed to the confirmation view; the rejection state also
	 * stores its result here.
	 */
	internal var prepareResult: BankOperationResult = BankOperationResult.NULL
	/**
	 * Stays BankOperationResult.NULL unless execute succeeds, which is how the success state tells
	 * signing from rejection.
	 */
	internal var executeResult: BankOperationResult = BankOperationResult.NULL

	override fun exitView() {
		view?.exit()
	}

	override fun setFirstState() {
		setState(State_00_Init())
	}

	/**
	 * The retry actions in the prepare, execute and rejection states call
	 * setState(enterDataState). After a failed request the user then returns to the document view
	 * rather than to the download.
	 */
	override fun createEnterDataState(): State_10_ViewDocument {
		return State_10_ViewDocument()
	}

	private inner class State_00_Init : ViewState() {
		override fun enter() {
			requestId = view?.requestId
			// A null or blank id closes the screen, so no later state runs without an id.
			if (requestId.isNullOrBlank()) {
				exitView()
			} else {
				goNext()
			}
		}

		override fun onGoNext() {
			setState(State_05_LoadDocument())
		}
	}

	inner class State_05_LoadDocument : ViewState() {
		private var disposable: Disposable? = null

		override fun enter() {
			// Drops an earlier download if this state is entered again, so it does not keep
			// running beside the new one.
			disposable?.dispose()

			val fileName = getFileName()
			val dir = view?.getFileDir()
			// With no directory to write into there is nowhere to download to, so the screen
			// closes.
			if(dir == null) {
				exitView()
			} else {
				disposable = useCaseDowload.invoke(requestId ?: "", dir, fileName)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe({
							// A null download result is reported as a retryable error instead of
							// moving on to show a file that was not saved.
							if (it == null) {
								onErrorWithRetry(AppException("Не удалось загрузить документ"))
							} else {
								goNext()
							}
						}, {
							Timber.e(it)
							onErrorWithRetry(it)
						})
			}
		}

		override fun onGoNext() {
			setState(State_10_ViewDocument())
		}

		override fun onExit() {
			disposable?.dispose()
			super.onExit()
		}
	}

	protected inner class State_10_ViewDocument : ViewState() {
		override fun enter() {
			view?.showData(getFileName())
		}

		override fun onGoNext() {
			setState(State_15_Prepare())
		}
	}

	/**
	 * Ignored unless the document view is the current state, so extra taps during later states do
	 * not advance the flow again.
	 */
	fun onRequestConfirmed() {
		if (currentState is State_10_ViewDocument) {
			currentState?.goNext()
		}
	}

	/**
	 * Uses the same guard as confirmation; rejection skips prepare and confirm and goes straight
	 * to the reject request.
	 */
	fun onRequestRejected() {
		if (currentState is State_10_ViewDocument) {
			setState(State_30_Rejection())
		}
	}

	inner class State_15_Prepare : ExecuteRequestState<BankOperationResult>(view) {
		override fun createRequest(): Observable<BankOperationResult> {
			// cache() keeps the result of the single server call, so subscribing again replays it
			// instead of sending a new request.
			return useCasePrepare
					.invoke(requestId ?: "")
					.toObservable()
					.cache()
		}

		override fun createSubscription(request: Observable<BankOperationResult>): Subscription {
			return request
					.subscribeOn(rx.schedulers.Schedulers.io())
					.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
					.subscribe({
						// Stored before advancing because the confirm state passes it to the
						// confirmation view.
						prepareResult = it
						this.goNext()
					}, {
						onError(it, Action.retryAction {
							setState(enterDataState)
						})
					})
		}

		override fun onGoNext() {
			setState(State_20_Confirm())
		}
	}

	inner class State_20_Confirm : ViewState() {
		private var disposable: Disposable? = null
		/**
		 * Built when the state object is created, so the session login is read at that moment.
		 */
		private val params = ConfirmOperationParams(
				title = "Подтверждение",
				buttonCaption = "Подписать",
				login = sessionManager.sessionLogin()
		)

		override fun enter() {
			val confirmListener = object : ConfirmOperationResultListener {
				override fun onConfirmed(result: ConfirmOperationResult) {
					// Each confirmation creates a new execute state that carries the confirmation
					// result to the execute use case.
					setState(State_25_Execute(result))
				}
			}
			val requestCodeListener = object : ConfirmCodeRequestListener {
				override fun onConfirmationCodeRequested(confirmationType: ConfirmationOperationType, operationType: String, transactionId: String) {
					this@State_20_Confirm.onConfirmationCodeRequested(confirmationType, operationType, transactionId)
				}

				override fun onNewConfirmationCodeRequested(confirmationType: ConfirmationOperationType, operationType: String, transactionId: String) {
					this@State_20_Confirm.onNewConfirmationCodeRequested(confirmationType, operationType, transactionId)
				}
			}
			view?.showConfirmationView(prepareResult, params, confirmListener, requestCodeListener)
		}

		/**
		 * Confirm does not advance through goNext; it leaves only through the listener callbacks.
		 */
		override fun onGoNext() {
			doNothing()
		}

		internal fun onConfirmationCodeRequested(confirmationType: ConfirmationOperationType, operationType: String, transactionId: String) {
			Timber.d("onConfirmationCodeRequested")
			// Only an OTP code is requested here; other confirmation types get no request on the
			// first call.
			if (confirmationType === ConfirmationOperationType.OTP) {
				requestOtpConfirmationCode(operationType, transactionId)
			}
		}

		internal fun onNewConfirmationCodeRequested(confirmationType: ConfirmationOperationType, operationType: String, transactionId: String) {
			Timber.d("onNewConfirmationCodeRequested")
			when (confirmationType) {
				ConfirmationOperationType.OTP -> requestOtpConfirmationCode(operationType, transactionId)
				// For IBOTP a new code means running prepare again, which re-enters confirm with a
				// fresh prepareResult.
				ConfirmationOperationType.IBOTP -> setState(State_15_Prepare())
				else -> doNothing()
			}
		}

		private fun requestOtpConfirmationCode(operationType: String, transactionId: String) {
			Timber.d("requestOtpConfirmationCode")
			// A failure is logged and reported through the view; success is only logged.
			disposable = sessionManager.requestOperationConfirmationCode2(operationType, transactionId)
					.subscribe({ Timber.d("... new OTP code requested") },
							{ error ->
								Timber.e(error)
								view?.onConfirmationCodeRequestError("Ошибка при запросе кода подтверждения")
							})
		}
	}

	inner class State_25_Execute(private val confirmation: ConfirmOperationResult) : ExecuteRequestState<BankOperationResult>(view) {
		override fun createRequest(): Observable<BankOperationResult> {
			return useCaseExecute.invoke(confirmation)
					.toObservable()
					.cache()
		}

		override fun createSubscription(request: Observable<BankOperationResult>): Subscription {
			return request
				.subscribeOn(rx.schedulers.Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe({
					// Flags the requests list so that its counter is refreshed after the request
					// is signed.
					SignRequestsListActivity.counterNeedsUpdating = true
					executeResult = it
					this.goNext()
				}, {
					onError(it, Action.retryAction {
						setState(enterDataState)
					})
				})
		}

		override fun onGoNext() {
			setState(State_40_Success())
		}
	}

	inner class State_30_Rejection : ExecuteRequestState<BankOperationResult>(view) {
		override fun createRequest(): Observable<BankOperationResult> {
			return useCaseReject
					.invoke(requestId ?: "")
					.toObservable()
					.cache()
		}

		override fun createSubscription(request: Observable<BankOperationResult>): Subscription {
			return request
					.subscribeOn(rx.schedulers.Schedulers.io())
					.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
					.subscribe({
						SignRequestsListActivity.counterNeedsUpdating = true
						// The reject result goes into prepareResult and leaves executeResult at
						// NULL, so the success state shows the rejection message.
						prepareResult = it
						this.goNext()
					}, {
						onError(it, Action.retryAction {
							setState(enterDataState)
						})
					})
		}

		override fun onGoNext() {
			setState(State_40_Success())
		}
	}

	private inner class State_40_Success : ViewState() {
		override fun enter() {
			val details = mutableListOf<DetailItem>()
			// No execute result means the request was rejected
			if (executeResult == BankOperationResult.NULL) {
				details.add("Принят отказ от подписи заявления")
			} else {
				details.add("Заявление подписано и принято к исполнению")
			}

			details.add("Заявление", view?.requestCaption)
			details.add("Номер", view?.requestNumber)

			view?.showSuccess(details)
		}

		override fun onGoNext() {
			// Both goNext and onUp close with RESULT_OK, so the calling screen gets the same
			// result whether the request was signed or rejected.
			view?.exit(Activity.RESULT_OK)
		}

		override fun onUp(): Boolean {
			view?.exit(Activity.RESULT_OK)
			return true
		}
	}

	fun downloadDocument() {
		// Uses the same name as the download, so it refers to the file that the load state saved.
		view?.saveDocument(getFileName())
	}

	/**
	 * With request number 15 this gives "Документ на подпись 15.pdf"; a null number or view leaves
	 * that part empty. Download, display and saving all depend on this name matching.
	 */
	private fun getFileName() : String {
		return "Документ на подпись " + (view?.requestNumber ?: "") + ".pdf"
	}
}
