/*
 * Drives a screen that turns one bank transaction into an installment plan. It loads a preview,
 * collects the chosen term and the agreement acceptances, prepares the operation, passes it
 * through a confirmation step, then executes it and shows the result. Control runs
 * createInstallmentPreview → onInstallmentPreviewLoaded → showEnterDataView, then onConfirmed →
 * prepareAddInstallment → confirmOperation → executeAddInstallment → showSuccessResult, and each
 * error branch offers close or retry actions. The mutable data holder carries ids, preview,
 * period, term and agreement flags between these steps. Back and Up handlers are reassigned at
 * each stage so that navigation matches the current step.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.add

import android.app.Activity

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
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPeriodOption
import ru.melsarel.brs2.commons.modules.installment.domain.TextWithLink
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.InstallmentDetailBuilder
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

/**
 * Presenter bound to an AddInstallmentView through BasePresenter. Its collaborators supply the
 * debug flag for error text, the installment requests and the session login.
 */
class AddInstallmentPresenterImpl(
    private val appProperties: AppProperties,
    private val installmentDataManager: InstallmentDataManager,
    private val sessionManager: SessionManager
) : BasePresenter<AddInstallmentView>(),
    AddInstallmentPresenter {
    /**
     * Only the latest request is tracked. Each new request overwrites this field, and the
     * unsubscribe calls in the handlers, in exitView and in onViewDestroy stop whichever one it
     * holds.
     */
    private var subscription: Subscription? = null

    /**
     * Shared state written by the view ids, the loaded preview and the user's choices, and read by
     * the prepare, confirmation and success steps.
     */
    private var data = Data()
    /**
     * Supplies the confirm type, operation type and transaction id to confirmOperation. It is
     * reset on each onConfirmed so that a stale result is not reused.
     */
    private var prepareResult = BankOperation.NULL
    private var executeResult = BankOperation.NULL

    /**
     * Built once and reused by the error dialogs. ACTION_CREATE_AGAIN reloads the preview, while
     * ACTION_SHOW_ENTER_DATA only returns to the form without sending a new request.
     */
    private val ACTION_CLOSE =
        Action("Закрыть", action = this::exitView)
    private val ACTION_CREATE_AGAIN =
        Action("Повторить", action = this::createInstallmentPreview)
    private val ACTION_SHOW_ENTER_DATA =
        Action("Повторить", action = this::showEnterDataView)

    override fun onViewCreate(view: AddInstallmentView) {
        super.onViewCreate(view)

        // A null id from the view becomes an empty string, and an empty id for either value leads
        // to exitView.
        data.idBlank = view.getIdBlank() ?: ""
        data.idTransaction = view.getIdTransaction() ?: ""
        if (data.idBlank.isEmpty() || data.idTransaction.isEmpty()) {
            Timber.e("*** idBlank or idTransaction is empty, exit: ${data}.idBlank/${data}.idTransaction")
            exitView()
        }

        // The preview request is deferred to resume. createInstallmentPreview clears this handler,
        // so the request fires once for this registration.
        setOnResumeHandler { createInstallmentPreview() }
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        // Dropping the pending request first keeps its callbacks from reaching a destroyed view.
        subscription?.unsubscribe()
        super.onViewDestroy(isFinishing)
    }

    // #region ---------- Общие обработчики ----------

    override fun exitView() {
        subscription?.unsubscribe()

        getView()?.exit()
    }

    // #endregion



    // #region ---------- Параметры рассрочки ----------

    override fun onConfirmed() {
        prepareResult = BankOperation.NULL
        executeResult = BankOperation.NULL

        // Fails only when no option was picked and the preview also has no term. For example,
        // data.term 0 with a preview term of 12 passes, and the term becomes 12.
        if (data.term == 0 && data.installmentPreview?.term == null) {
            getView()?.showErrorDialog("Необходимо выбрать срок рассрочки и комиссию")
            return
        }
        // Without an option pick, the term from the loaded preview is sent to the prepare call.
        if (data.term == 0)
            data.term = data.installmentPreview?.term ?: 0

        // Any unaccepted agreement blocks the request. An empty map passes, because any returns
        // false for it.
        if (data.agreements.any { !it.value }) {
            getView()?.showErrorDialog("Необходимо принять все условия")
            return
        }

        prepareAddInstallment()
    }

    override fun onAgreementIsAcceptedChanged(textWithLink: TextWithLink, isAccepted: Boolean) {
        // Keys come from the preview's text links, and an unknown key is simply added.
        data.agreements[textWithLink] = isAccepted
    }

    /**
     * Returns to the input form. Back and Up leave the screen, and the resume and pause handlers
     * are cleared so that returning to the app does not reload the preview.
     */
    internal fun showEnterDataView() {
        subscription?.unsubscribe()

        setOnGoBackHandler { exitView() }
        setOnUpHandler { exitView() }
        setOnResumeHandler(null)
        setOnPauseHandler(null)

        getView()?.showDataPanel()
    }

    // #endregion



    // #region ---------- Информация по рассрочке ----------

    private fun createInstallmentPreview() {
        // Clearing the handler stops later resumes from re-requesting the preview. The retry
        // action calls this method directly instead.
        setOnResumeHandler(null)

        getView()?.showProgress()

        subscription = installmentDataManager
            .previewInstallment(data.idBlank, data.idTransaction)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> onInstallmentPreviewLoaded(result) },
                { error -> onInstallmentPreviewError(error) })
    }

    private fun onInstallmentPreviewLoaded(installment: Installment) {
        subscription?.unsubscribe()


        data.installmentPreview = installment
        data.period = installment.installmentPeriod
        // Each load rebuilds the map with every link set to false, so acceptances given before a
        // reload must be given again.
        data.agreements = HashMap<TextWithLink, Boolean>().apply {
            for (link in installment.createInstallmentTextWithLinks)
                put(link, false)
        }

        getView()?.showInstallment(createInstallmentDescription(installment), installment)
        getView()?.showAgreements(installment.createInstallmentTextWithLinks)

        showEnterDataView()
    }

    private fun createInstallmentDescription(installment: Installment) : List<DetailItem> {
        // The same PREVIEW-mode builder feeds the screen, the confirmation list and the success
        // list.
        return InstallmentDetailBuilder()
            .buildInstallmentInfo(installment, InstallmentDetailBuilder.Mode.PREVIEW)
    }

    private fun onInstallmentPreviewError(error: Throwable) {
        subscription?.unsubscribe()

        Timber.e(error, "Ошибка при создании рассрочки: ${error.message}")

        val errorDescription =
            ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG)

        // Offers to close or to retry the preview request.
        getView()?.showError(errorDescription, ACTION_CLOSE, ACTION_CREATE_AGAIN)
    }

    override fun onInstallmentOptionChanged(option: InstallmentPeriodOption) {

        // Mutates the preview object in place, so detail lists built from it later reflect the
        // chosen option. Period and term both take the option's term.
        data.installmentPreview?.fee = option.period.fee
        data.installmentPreview?.term = option.period.term
        data.period = option.period.term
        data.term = option.period.term
        data.installmentPreview?.nextPaymentAmount = option.nextPaymentAmount
        data.installmentPreview?.nextPaymentDate = option.nextPaymentDate

        getView()?.showInstallmentPeriodOptions(data.installmentPreview)
    }

    // #endregion



    // #region ---------- Формирование заявки ----------

    private fun prepareAddInstallment() {
        getView()?.showProgress()

        // While the prepare request runs, Back returns to the form and Up leaves the screen.
        setOnGoBackHandler { showEnterDataView() }
        setOnUpHandler { exitView() }

        subscription = installmentDataManager
            .addInstallmentPrepare(
                data.idBlank,
                data.idTransaction,
                data.period,
                data.term)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    prepareResult = result
                    // Confirmation runs only after a successful prepare, using the stored
                    // prepareResult.
                    confirmOperation()
                },
                { error ->
                    Timber.e(error)

                    // Retry returns to the form rather than repeating the prepare request.
                    getView()?.showError(
                        ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG),
                        ACTION_CLOSE, ACTION_SHOW_ENTER_DATA)
                })
    }

    //#endregion



    // #region ---------- Выполнение операции ----------

    private fun buildOperationInfoList(withDateTime:Boolean): List<DetailItem> {
        val list = mutableListOf<DetailItem>()
        // A timestamp is added only for the success screen, and it uses the time the list is
        // built.
        if (withDateTime)
            list.add("Дата и время оформления рассрочки", DateUtils.formatDateTimeSimple(Date()))

        val installmentPreview = data.installmentPreview
        // With no preview loaded, the list holds at most the timestamp.
        val detailInfoItems = if (installmentPreview != null) {
            createInstallmentDescription(installmentPreview)
        } else {
            emptyList()
        }

        list.addAll(detailInfoItems)

        val installmentPreview2 = data.installmentPreview
        // Each agreement is appended as its plain text with an empty title.
        installmentPreview2?.createInstallmentTextWithLinks?.forEach {
            list.add("", it.getPlainText())
        }

        return list
    }

    private fun confirmOperation() {
        // The confirmation content carries no timestamp. Confirming passes the result to
        // execution, and cancelling returns to the form.
        val operationInfoItems = buildOperationInfoList(false)
        val confirmParams = ConfirmOperationParams(
            title = "Подтверждение",
            buttonCaption = "Оформить рассрочку",
            login = sessionManager.sessionLogin(),
            detailItems = operationInfoItems
        )
        val confirmData = ConfirmOperationData(
            confirmType = prepareResult.confirmType,
            operationType = prepareResult.operationType,
            operationId = prepareResult.transactionId,
            confirmOperationParams = confirmParams
        )

        ConfirmationHelper.confirm(
            view = getView(),
            confirmationData = confirmData,
            onConfirmedAction = { result -> executeAddInstallment(result) },
            onCancelledAction = { showEnterDataView() })
    }

    private fun executeAddInstallment(result: ConfirmOperationResult) {
        Timber.v("... executeAddInstallment")

        getView()?.showProgress()

        // During execution Back and Up only show a toast, so the user cannot leave the screen
        // mid-request.
        setOnGoBackHandler { getView()?.showToast("Пожалуйста дождитесь выполнения запроса") }
        setOnUpHandler { getView()?.showToast("Пожалуйста дождитесь выполнения запроса") }

        subscription = installmentDataManager
            .addInstallmentExecute(ExecuteOperationParams(result))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { executeResult ->
                    this.executeResult = executeResult

                    // After a successful execute, leaving the screen reports RESULT_OK.
                    setOnGoBackHandler { getView()?.exit(Activity.RESULT_OK) }
                    setOnUpHandler { getView()?.exit(Activity.RESULT_OK) }

                    showSuccessResult()
                },
                { error ->
                    Timber.e(error)

                    // After a failed execute, Back returns to the form, and prepareResult is kept
                    // until the next onConfirmed.
                    setOnGoBackHandler { showEnterDataView() }
                    setOnUpHandler { exitView() }

                    val errorDescription =
                        ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG)
                    val additionActions = mutableListOf<Action>()
                    // The extra action that opens the confirmation settings appears only for a
                    // wrong confirmation value error.
                    if (error.isWrongConfirmationValueError())
                        additionActions.add(Action.showOperationConfirmationAction {
                            getView()?.showOperationConfirmSettings()
                        })

                    getView()?.showError(
                        errorDescription, ACTION_CLOSE, ACTION_SHOW_ENTER_DATA,
                        additionActions)
                })
    }

    internal fun showSuccessResult() {
        // Sets the RESULT_OK exit handlers itself, so that exit holds whenever this method runs.
        setOnGoBackHandler { getView()?.exit(Activity.RESULT_OK) }
        setOnUpHandler { getView()?.exit(Activity.RESULT_OK) }

        // Built with the timestamp, from the preview as last updated by the option choice.
        val operationInfoItems = buildOperationInfoList(true)

        getView()?.showSuccess(operationInfoItems)
    }

    // #endregion
}
