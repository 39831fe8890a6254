/*
 * Runs the two-step request that reveals full card details. A prepare call creates a bank
 * operation, the user confirms it through ConfirmationHelper, and an execute call with the
 * confirmation values returns the card data. Both network calls run on the io scheduler and report
 * on the main thread. They share one subscription slot, so starting either one cancels whatever
 * was still in flight. bankOperation holds the prepared operation between the two steps and is
 * cleared whenever a new prepare starts or fails.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.digital

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationData
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmationHelper
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter

class CardFullCredentialsPresenter(
    private val bankProductsDataManager: BankProductsDataManager,
    internal val sessionManager: SessionManager
) : BasePresenter<CardFullCredentialsView>() {

    internal var bankOperation: BankOperation? = null

    private var idBlank: String? = null

    private var subscription: Subscription? = null

    override fun exitView() {
        view?.exit()
    }

    override fun onViewCreate(view: CardFullCredentialsView) {
        super.onViewCreate(view)
        idBlank = view.getIdBlank()

        // A blank id closes the view and no request is made.
        if(idBlank.isNullOrBlank()) {
            view.exit()
            return
        }

        prepareLoadCredentials(idBlank!!)
    }

    override fun onViewDestroy(isFinal: Boolean) {
        // Cancelling here stops results from reaching the view after it is gone.
        subscription?.unsubscribe()
        super.onViewDestroy(isFinal)
    }

    fun prepareLoadCredentials(idBlank: String) {
        // Cleared first so that the confirmation callback never sees an operation from an earlier
        // attempt.
        bankOperation = null
        view?.showProgress()
        subscription?.unsubscribe()
        subscription = bankProductsDataManager
            .prepareLoadFullCredentials(idBlank)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ operation ->
                bankOperation = operation

                // The confirmation request reuses the operation's confirm type, operation type and
                // transaction id, together with the current session login.
                val dataForConfirm = ConfirmOperationData(
                    confirmType = operation.confirmType,
                    operationType = operation.operationType,
                    operationId = operation.transactionId,
                    confirmOperationParams = ConfirmOperationParams(null, "Подтвердить", sessionManager.sessionLogin())
                )

                // On confirmation, the stored operation must carry a transaction id. Execution
                // then uses the id returned by the confirmation result, along with the APIN and
                // OTP values entered. Cancelling the confirmation closes the view.
                ConfirmationHelper.confirm(view, dataForConfirm, { result ->
                    val bankOperation = bankOperation!!

                    val operationId = bankOperation.transactionId

                    if (operationId.isNullOrBlank()) {
                        view?.showError(IllegalArgumentException("Неверные параметры операции"))
                    } else {
                        execute(result.getOperationId(), result.getAPINValue(), result.getOTPValue())
                    }
                }, {
                    exitView()
                })
            }, {
                bankOperation = null
                view?.showError(it)
            })
    }

    fun execute(transactionId: String, apinValue: String?, otpValue: String?) {
        view?.showProgress()
        // Replaces the prepare subscription so that only the execute request stays tracked and
        // cancellable.
        subscription?.unsubscribe()
        subscription = bankProductsDataManager
            .executeLoadFullCredentials(ExecuteOperationParams(apinValue, otpValue, transactionId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                view?.showData(result)
            }, {
                view?.showError(it)
            })
    }
}
