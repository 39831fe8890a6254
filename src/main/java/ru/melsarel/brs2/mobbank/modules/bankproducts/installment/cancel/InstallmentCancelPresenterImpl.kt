/*
 * Drives a screen that cancels an installment plan in stages: load the installment, let the user
 * accept every cancellation condition, prepare the cancellation, confirm it, then execute it.
 * onViewCreate stores the id and arms loadData for the next resume. onConfirmed starts the chain
 * prepareCancel → confirmOperation → executeCancel → showSuccess. The stages share one
 * subscription slot, the mutable InstallmentCancelData and the two BankOperation results. Each
 * stage reassigns the back and up handlers, so what those buttons do depends on the current stage.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.cancel

import android.app.Activity.RESULT_OK

import java.util.Date

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationData
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmationHelper
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.constants.isWrongConfirmationValueError
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.installment.data.InstallmentDataManager
import ru.melsarel.brs2.commons.modules.installment.domain.Installment
import ru.melsarel.brs2.commons.modules.installment.domain.TextWithLink
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.InstallmentDetailBuilder
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class InstallmentCancelPresenterImpl(private val appProperties: AppProperties,
                                     private val installmentDataManager: InstallmentDataManager,
                                     private val sessionManager: SessionManager) : BasePresenter<InstallmentCancelView>(), InstallmentCancelPresenter {

    /**
     * Holds only the most recent request; each new request overwrites it, and onViewDestroy
     * unsubscribes it.
     */
    private var subscription: Subscription? = null

    /**
     * Per-screen state: installment id, loaded installment and the accepted flag for each
     * condition, keyed by TextWithLink.
     */
    private var data: InstallmentCancelData = InstallmentCancelData()

    /**
     * Filled by the prepare call; its confirm type, operation type and transaction id feed
     * ConfirmOperationData in confirmOperation.
     */
    private var prepareResult: BankOperation = BankOperation.NULL
    private var executeResult: BankOperation = BankOperation.NULL

    override fun onViewCreate(view: InstallmentCancelView) {
        super.onViewCreate(view)

        // Reset so a recreated view does not inherit flags or an installment from a previous view.
        data = InstallmentCancelData()

        // A null id is treated the same as an empty one, and the screen closes before any loading
        // is scheduled.
        val installmentId = view.getInstallmentId() ?: ""
        if (installmentId.isEmpty()) {
            Timber.e("installmentId is empty, exit")
            exitView()
            return
        }

        data.installmentId = installmentId

        // Loading waits for resume, and loadData clears this handler so later resumes do not
        // reload.
        setOnResumeHandler { this.loadData() }
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        subscription?.unsubscribe()

        super.onViewDestroy(isFinishing)
    }

    override fun exitView() {
        getView()?.exit()
    }

    /**
     * Overwrites the flag for that condition; keys come from the loaded installment's
     * removeInstallmentTextWithLinks.
     */
    override fun onAgreementIsAcceptedChanged(textWithLink: TextWithLink, isAccepted: Boolean) {
        data.agreements[textWithLink] = isAccepted
    }

    /**
     * Results from an earlier attempt are cleared so a retry starts from scratch.
     */
    override fun onConfirmed() {
        prepareResult = BankOperation.NULL
        executeResult = BankOperation.NULL

        var allIsAccepted = true

        // A logical AND over every flag; with no conditions the map is empty and the check passes.
        data.agreements.forEach { isAccepted ->
            allIsAccepted = allIsAccepted && isAccepted.value
        }

        if (!allIsAccepted) {
            getView()?.showErrorDialog("Необходимо принять все условия")
            return
        }

        prepareCancel()
    }

    /**
     * Returns to the editable form: cancels any running request, makes back and up close the
     * screen, and drops resume and pause handlers.
     */
    private fun showEnterDataView() {
        subscription?.unsubscribe()
        setOnGoBackHandler { this.exitView() }
        setOnUpHandler { this.exitView() }
        setOnResumeHandler(null)
        setOnPauseHandler(null)
        getView()?.showDataPanel()
    }

    private fun loadData() {
        // Clearing the resume handler first keeps a resume during loading from starting a second
        // request.
        setOnResumeHandler(null)
        getView()?.showProgress()

        // Loads a collection, emits its elements one by one, and keeps the first; in RxJava 1 an
        // empty result makes first() fail, so it ends in onInstallmentLoadError.
        subscription = installmentDataManager
                .loadByInstallmentId(data.installmentId)
                .flatMapObservable { Observable.from(it) }
                .first()
                .toSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ this.onInstallmentLoadCompleted(it)}, { this.onInstallmentLoadError(it)})
    }

    private fun onInstallmentLoadCompleted(installment: Installment) {
        subscription?.unsubscribe()

        data.installment = installment
        // A fresh map with every condition set to false, so the user must tick each one again
        // after every load.
        data.agreements = HashMap()

        installment.removeInstallmentTextWithLinks.forEach {
            data.agreements[it] = false
        }

        val infos = InstallmentDetailBuilder().buildInstallmentInfo(installment, InstallmentDetailBuilder.Mode.CANCELLATION)
        getView()?.showInstallment(infos)

        getView()?.showAgreements(installment.removeInstallmentTextWithLinks)
        getView()?.showDataPanel()
    }

    /**
     * A load failure is logged and shown with actions to close the screen or load again.
     */
    private fun onInstallmentLoadError(error: Throwable) {
        subscription?.unsubscribe()
        Timber.e(error)
        val errorDescription = ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG)
        getView()?.showError(errorDescription,
                Action("Закрыть", action = { this.exitView() }),
                Action("Повторить", action = { this.loadData() }))
    }

    /**
     * While the prepare request runs, back cancels it and returns to the form, and up closes the
     * screen.
     */
    private fun prepareCancel() {
        getView()?.showProgress()
        setOnGoBackHandler {
            subscription?.unsubscribe()
            this.showEnterDataView()
        }
        setOnUpHandler { this.exitView() }

        // Missing values are sent as empty strings rather than blocking the call.
        val installmentId = data.installment?.idBlank ?: ""

        subscription = installmentDataManager
                .cancelInstallmentPrepare(installmentId, data.installment?.tranId ?: "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    this.prepareResult = it
                    confirmOperation()
                }, {
                    Timber.e(it)
                    val errorDescription = ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG)
                    // Here "Повторить" only returns to the form; the user has to confirm again to
                    // resend.
                    getView()?.showError(errorDescription,
                            Action("Закрыть", action = { this.exitView() }),
                            Action("Повторить", action = { this.showEnterDataView() }))
                })
    }

    /**
     * Requires data.installment to be loaded. Rows: optional current date and time, installment
     * details in cancellation mode, then one row per condition with an empty label and its plain
     * text.
     */
    private fun buildOperationInfoList(showDateTime: Boolean): List<DetailItem> {
        val list = ArrayList<DetailItem>()

        if (showDateTime) list.add("Дата и время", DateUtils.formatDateTimeSimple(Date()))

        list.addAll(InstallmentDetailBuilder().buildInstallmentInfo(data.installment!!, InstallmentDetailBuilder.Mode.CANCELLATION))

        data.installment?.removeInstallmentTextWithLinks?.forEach {
            list.add("", it.getPlainText())
        }

        return list
    }

    /**
     * The confirmation dialog shows the rows without a date; on success it passes its result to
     * executeCancel, and on cancel it returns to the form.
     */
    private fun confirmOperation() {
        val confirmOperationParams = ConfirmOperationParams(
                "Подтверждение",
                "Отменить рассрочку",
                sessionManager.sessionLogin(),
                buildOperationInfoList(false)
        )

        val confirmData = ConfirmOperationData(
                prepareResult.confirmType,
                prepareResult.operationType,
                prepareResult.transactionId,
                confirmOperationParams
        )

        ConfirmationHelper.confirm(getView(),
                confirmData,
                { this.executeCancel(it) },
                { this.showEnterDataView() })
    }

    /**
     * Sends the confirmation result; while it runs, back and up only show a wait message, so the
     * request cannot be left half-handled.
     */
    private fun executeCancel(confirmation: ConfirmOperationResult) {
        getView()?.showProgress()

        setOnGoBackHandler { getView()?.showToast("Пожалуйста дождитесь выполнения запроса") }
        setOnUpHandler { getView()?.showToast("Пожалуйста дождитесь выполнения запроса") }

        subscription = installmentDataManager
                .cancelInstallmentExecute(ExecuteOperationParams(confirmation))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    executeResult = it

                    // After a successful cancellation, leaving the screen by any route reports
                    // RESULT_OK to the caller.
                    setOnGoBackHandler { getView()?.exit(RESULT_OK) }
                    setOnUpHandler { getView()?.exit(RESULT_OK) }

                    showSuccess()
                }, {
                    Timber.e(it)

                    // On failure, back returns to the form, while up closes without RESULT_OK.
                    setOnGoBackHandler { showEnterDataView() }
                    setOnUpHandler { exitView() }

                    val errorDescription = ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG)
                    val notifications = ArrayList<Action>()

                    // For a wrong confirmation value, an extra action is added that opens the
                    // confirmation settings; other errors get only close and retry.
                    if (isWrongConfirmationValueError(it)) {
                        notifications.add(Action.showOperationConfirmationAction { getView()?.showOperationConfirmSettings() })
                    }

                    getView()?.showError(errorDescription,
                            Action("Закрыть", action = { exitView() }),
                            Action("Повторить", action = { showEnterDataView() }),
                            notifications)
                })
    }

    /**
     * Sets the RESULT_OK exits again and shows the rows with the current date and time added.
     */
    private fun showSuccess() {
        setOnGoBackHandler { getView()?.exit(RESULT_OK) }
        setOnUpHandler { getView()?.exit(RESULT_OK) }
        getView()?.showSuccess(buildOperationInfoList(true))
    }
}
