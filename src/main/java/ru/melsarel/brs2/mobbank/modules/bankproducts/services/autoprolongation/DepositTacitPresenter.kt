/*
 * Runs a screen that turns automatic renewal of a bank deposit on or off through a chain of view
 * states: init, prepare, confirm, execute and success. Init inverts info.enabledStatus into
 * enable. Prepare stores the data manager's BankOperation in prepareResult. Confirm passes its
 * confirm type, operation type, transaction id and detail rows to ConfirmationHelper. Execute
 * sends the confirmation result and stores executeResult. Failures in prepare or execute lead to
 * an error state whose retry restarts at prepare. The view must be created with the two-argument
 * onViewCreate so that info exists before onResume starts the chain.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.autoprolongation

import android.app.Activity

import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.DepositTacitInfo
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
import ru.melsarel.brs2.commons.modules.core.stateengine.ErrorState
import ru.melsarel.brs2.commons.modules.core.stateengine.NoBackState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewStateAdapter
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

class DepositTacitPresenter(
  private val appProperties: AppProperties,
  val bankProductsDataManager: BankProductsDataManager,
  val sessionManager: SessionManager
) : BasePresenter<DepositTacitView>() {

    /**
     * Set only by the two-argument onViewCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var info: DepositTacitInfo
    /**
     * Holds BankOperation.NULL until prepare succeeds; State_05_Confirm copies its fields when it
     * is constructed.
     */
    var prepareResult: BankOperation = BankOperation.NULL
    var executeResult: BankOperation = BankOperation.NULL
    private val noBackMessage = "Пожалуйста, дождитесь окончания выполнения запроса"

    // if info.enabledStatus == true then pass to user enabled=false and otherwise
    var enable = true

    override fun exitView() {
        getView()?.exit(Activity.RESULT_CANCELED)
    }

    /**
     * Ends the screen with RESULT_CANCELED on entry or on next; back, up and a cancelled
     * confirmation all route here.
     */
    val finishState = object : ViewState() {
        override fun enter() {
            exitView()
        }

        override fun onGoNext() {
            exitView()
        }
    }

    override fun onViewCreate(view: DepositTacitView) {
        // Rejects the one-argument form so the screen cannot start without a DepositTacitInfo.
        throw IllegalArgumentException("must init view with DepositTacitInfo")
    }

    fun onViewCreate(view: DepositTacitView, info: DepositTacitInfo) {
        super.onViewCreate(view)
        this.info = info
    }

    override fun onResume() {
        super.onResume()
        // Only the first resume starts the chain; later resumes keep whatever state is current
        // instead of restarting it.
        if (currentState == null) {
            setState(State_00_Init())
        }
    }

    /**
     * Builds the confirmation rows. With enable true, the operation text asks to annul the earlier
     * refusal of renewal, which turns renewal back on; otherwise it asks to cancel renewal.
     */
    private fun buildDetail(): List<DetailItem> {
        val list = mutableListOf<DetailItem>()

        list.add(
          DetailItem(
            title = "Операция",
            value = if (enable) "Прошу аннулировать заявление об отмене автоматического возобновления договора банковского вклада" else "Прошу отменить автоматическое возобновление договора банковского вклада"
          )
        )

        list.add(
          DetailItem(
            title = "Номер договора банковского вклада",
            value = info.contractNumber
          )
        )

        return list
    }

    /**
     * Builds the same two rows for the success screen, using past-tense operation wording chosen
     * by enable.
     */
    private fun buildDetailResult(): List<DetailItem> {
        val list = mutableListOf<DetailItem>()

        list.add(
          DetailItem(
            title = "Операция",
            value = if (enable) "Аннуляция отмены автоматического возобновления договора банковского вклада" else "Отмена автоматического возобновления договора банковского вклада"
          )
        )

        list.add(
          DetailItem(
            title = "Номер договора банковского вклада",
            value = info.contractNumber
          )
        )

        return list
    }

    internal fun onErrorWithRetry(e: Throwable) {
        val specialActions: MutableList<Action> = ArrayList()
        if (e.isWrongConfirmationValueError()) {
            // при неверном значении подтверждения предлагаем открыть настройки подтверждения операций
            specialActions.add(
              Action.showOperationConfirmationAction {
                  getView()?.showOperationConfirmSettings()
              }
            )
        }
        // Every error reaching this method offers retry; IS_DEBUG is passed on to ErrorsHelper
        // with the throwable.
        onError(ErrorsHelper.buildErrorDescription(e, appProperties.IS_DEBUG), true, specialActions)
    }

    private fun onError(
      message: String,
      withRetry: Boolean,
      specialActions: List<Action> = emptyList()
    ) {
        // Close always exits. Retry exists only when withRetry is true, and it returns to a new
        // prepare request even if the failure happened during execute.
        val errorState = object : ErrorState(
          message,
          Action(
            "Закрыть",
            action = { exitView() }
          ),
          if (withRetry) Action(
            "Повторить",
            action = { setCurrentState(State_02_Prepare()) }
          ) else null
        ) {
            override fun enter() {
                getView()?.showError(message, closeAction, retryAction, specialActions)
            }

            // Back from an error ends the screen rather than returning to the failed step.
            override fun goBack(): Boolean {
                setState(finishState)
                return true
            }
        }
        setCurrentState(errorState)
    }

    private inner class State_00_Init : ViewState() {

        override fun enter() {
            // Shows progress and moves on at once, because init has no request of its own.
            getView()?.showProgress()
            goNext()
        }

        override fun onGoNext() {
            // Example: enabledStatus true gives enable false, so the texts ask to switch renewal
            // off. A null enabledStatus throws here.
            enable = !(info.enabledStatus!!)
            setState(State_02_Prepare())
        }
    }

    inner class State_02_Prepare : ViewState() {

        private var subscription: Subscription? = null
        override fun enter() {
            // Results arrive after a 250 ms delay and are observed on the Android main thread, so
            // state changes happen on the UI thread.
            subscription =
              bankProductsDataManager.prepareDepositTacitChange(info)
                .delay(250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    prepareResult = it
                    goNext()
                }, {
                    Timber.e(it)
                    onErrorWithRetry(it)
                })
        }

        /**
         * Up during prepare abandons the request and exits as cancelled.
         */
        override fun onUp(): Boolean {
            setState(finishState)
            return true
        }

        /**
         * Back during prepare behaves the same as up.
         */
        override fun goBack(): Boolean {
            setState(finishState)
            return true
        }

        override fun onGoNext() {
            // Constructed only after prepareResult is stored, which is required because
            // State_05_Confirm reads it in its initializers.
            setState(State_05_Confirm())
        }
    }

    inner class State_05_Confirm : ViewStateAdapter() {

        /**
         * Built when the state is created, so the title, login and detail rows reflect enable and
         * info at that moment.
         */
        private val params = ConfirmOperationParams(
          title = if (enable) "Подключение автопролонгации вклада" else "Отключение автопролонгации вклада",
          buttonCaption = "Подтвердить",
          login = sessionManager.sessionLogin(),
          detailItems = buildDetail()
        )
        private val data = ConfirmOperationData(
          prepareResult.confirmType,
          prepareResult.operationType,
          prepareResult.transactionId,
          params
        )

        override fun enter() {
            ConfirmationHelper.confirm(
              getView(),
              data,
              {
                  // The confirmation result is handed to execute; the second callback, for
                  // cancellation, exits through finishState.
                  setCurrentState(State_10_Execute(it))
              },
              {
                  setCurrentState(finishState)
              }
            )
        }
    }

    /**
     * A NoBackState, so back is not allowed to leave while the execute request runs.
     */
    inner class State_10_Execute(private val confirmOperationResult: ConfirmOperationResult) :
      NoBackState() {

        private var subscription: Subscription? = null

        override fun enter() {
            getView()?.showProgress()
            // Sends only the confirmation result, wrapped in ExecuteOperationParams, and uses the
            // same delay and main-thread delivery as prepare.
            subscription =
              bankProductsDataManager.executeDepositTacitChange(
                ExecuteOperationParams(
                  confirmOperationResult
                )
              )
                .delay(250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    executeResult = it
                    goNext()
                }, {
                    Timber.e(it)
                    // Retry from here goes back to prepare, not straight to execute.
                    onErrorWithRetry(it)
                })
        }

        override fun showNoBackMessage(noBackMessage: String) {
            // Shows the supplied message as a toast when back is pressed during execute.
            getView()?.showToast(noBackMessage)
        }

        override fun onGoNext() {
            setCurrentState(State_15_ShowSuccess())
        }
    }

    /**
     * Up, back and next all close the screen with RESULT_OK, so the caller learns that the change
     * succeeded.
     */
    private inner class State_15_ShowSuccess() : ViewState() {

        override fun enter() {
            getView()?.showSuccess(
              buildDetailResult()
            )
        }

        override fun onUp(): Boolean {
            getView()?.exit(Activity.RESULT_OK)
            return true
        }

        override fun goBack(): Boolean {
            getView()?.exit(Activity.RESULT_OK)
            return true
        }

        override fun onGoNext() {
            getView()?.exit(Activity.RESULT_OK)
        }
    }
}
