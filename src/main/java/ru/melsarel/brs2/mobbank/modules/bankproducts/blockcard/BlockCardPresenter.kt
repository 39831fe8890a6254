/*
 * Runs a card-blocking flow. It shows the card's data panel, and on confirmation asks the data
 * manager to prepare the block. It passes the prepare result to ConfirmationHelper, then executes
 * with the confirmation result and shows success or an error. Back and Up handlers are reassigned
 * at each stage to fit the current step. One subscription field holds the pending request, which
 * each new request and view destruction cancel.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.blockcard

import android.app.Activity
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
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
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

class BlockCardPresenter(private val bankProductsDataManager: BankProductsDataManager,
                         private val sessionManager: SessionManager,
                         val appProperties: AppProperties) : BasePresenter<BlockCardView>() {

    /**
     * Set from the view in onViewCreate; buildCardInfo and prepare read it, so they must not run
     * before the view is created.
     */
    private lateinit var selectedCard: BankProductInfo
    private var prepareResult: BankOperation = BankOperation.NULL
    private var executeResult: BankOperation = BankOperation.NULL

    /**
     * Nothing in this class changes it, so exitView reports 0 (Activity.RESULT_CANCELED), while a
     * successful execute exits with RESULT_OK instead.
     */
    private var activityResult: Int = 0

    private var subscription: Subscription? = null

    override fun onViewCreate(view: BlockCardView) {
        super.onViewCreate(view)
        selectedCard = view.getCard()
        showEnterDataView()
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        // Cancelling before super stops a late prepare or execute result from reaching a view that
        // is being torn down.
        subscription?.unsubscribe()
        super.onViewDestroy(isFinishing)
    }

    override fun exitView() {
        getView()?.exit(activityResult)
    }

    fun onConfirmed() {
        prepare()
    }

    /**
     * Produces the three title/value rows shown on the confirmation screen; a null card field
     * becomes an empty string, not a missing row.
     */
    private fun buildCardInfo(): List<DetailItem> {
        val result = ArrayList<DetailItem>()
        result.add(DetailItem(title = "Наименование карты", value = selectedCard.productName ?: ""))
        result.add(DetailItem(title = "Номер карты", value = selectedCard.maskedCardNumber ?: ""))
        result.add(DetailItem(title = "Номер договора", value = selectedCard.contractNumber ?: ""))
        return result
    }

    private fun showEnterDataView() {
        setOnGoBackHandler { exitView() }
        setOnUpHandler { exitView() }

        getView()?.showDataPanel()
    }

    private fun prepare() {
        setOnGoBackHandler { exitView() }
        setOnUpHandler { exitView() }

        // Clearing both results means a retry never confirms with data left from an earlier
        // attempt.
        prepareResult = BankOperation.NULL
        executeResult = BankOperation.NULL

        getView()?.showProgress()

        // Only one request may be in flight, so any earlier one is dropped before the new one
        // starts.
        subscription?.unsubscribe()
        // A null hashed number is sent as an empty string; the result is delayed 250 ms and then
        // delivered on the main thread, where the view can be touched.
        subscription = bankProductsDataManager.blockCardPrepare(selectedCard.hashedCardNumber ?: "")
                .delay(250L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    prepareResult = it
                    // A successful prepare leads straight to confirmation, which depends on
                    // prepareResult being set first.
                    confirm()
                }, {
                    Timber.e(it)
                    val errorDescription = ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG)
                    // Retry here goes back to the data panel, so the user must confirm again,
                    // which runs a fresh prepare.
                    getView()?.showError(errorDescription, exitAction, retryAction)
                })
    }

    private fun confirm() {
        // On the confirmation step Back returns to the data panel, while Up still leaves the
        // screen.
        setOnGoBackHandler {
            showEnterDataView()
        }
        setOnUpHandler { exitView() }

        val params = ConfirmOperationParams(
                title = "Заблокировать карту",
                login = sessionManager.sessionLogin(),
                detailItems = buildCardInfo())
        // The confirm type, operation type and transaction id all come from the prepare response,
        // tying confirmation to that prepared operation.
        val data = ConfirmOperationData(
                confirmType = prepareResult.confirmType,
                operationType = prepareResult.operationType,
                operationId = prepareResult.transactionId,
                confirmOperationParams = params)

        ConfirmationHelper.confirm(getView(),
                confirmationData = data,
                onConfirmedAction = { execute(it) },
                onCancelledAction = { showEnterDataView() })
    }

    private fun execute(confirmOperationResult: ConfirmOperationResult) {
        // While execute is running, Back and Up only show a toast, so the user cannot leave
        // mid-request.
        setOnGoBackHandler { getView()?.showToast("Пожалуйста, дождитесь окончания выполнения запроса") }
        setOnUpHandler { getView()?.showToast("Пожалуйста, дождитесь окончания выполнения запроса") }

        getView()?.showProgress()

        subscription?.unsubscribe()
        subscription = bankProductsDataManager.blockCardExecute(ExecuteOperationParams(confirmationResult = confirmOperationResult))
                .delay(250L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    executeResult = it
                    // After success, either navigation closes the screen with RESULT_OK.
                    setOnGoBackHandler { getView()?.exit(Activity.RESULT_OK) }
                    setOnUpHandler { getView()?.exit(Activity.RESULT_OK) }
                    getView()?.showSuccess()
                }, {
                    Timber.e(it)
                    setOnGoBackHandler { showEnterDataView() }   // После ошибки можем позволить выйти из окна подтверждения
                    setOnUpHandler { exitView() }                // После ошибки можем позволить выйти из окна подтверждения
                    val errorDescription = ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG)
                    var actions = ArrayList<Action>()
                    if (isWrongConfirmationValueError(it)) {    // ошибка показать кнопку возврата в окно настроек операций
                        actions.add(Action.showOperationConfirmationAction { getView()?.showOperationConfirmSettings() })
                    }
                    getView()?.showError(errorDescription, exitAction, retryAction, actions)
                })
    }

    /**
     * Both error paths use these two actions; retry restarts from the data panel, not from
     * execute.
     */
    private val exitAction = Action("Закрыть") { exitView() }
    private val retryAction = Action("Повторить") { showEnterDataView() }

}
