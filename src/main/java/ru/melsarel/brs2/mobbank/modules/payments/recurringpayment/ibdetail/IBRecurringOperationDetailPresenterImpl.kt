/*
 * Drives the detail screen of one recurring operation. When the view is created, the presenter
 * takes the operation or its id from the view. If only the id is known, it loads the operation
 * first. It then fetches the operation's detail and the bank product list together and passes a
 * built view model to the view. A failure becomes an error screen with retry and close actions,
 * and any load still running is cancelled when the view is destroyed.
 */
package ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibdetail

import android.content.Context

import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.BaseV2Presenter
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.IBRecurringOperation
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.repository.IBRecurringOperationsRepository
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase.LoadIBRecurringOperationDetail
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class IBRecurringOperationDetailPresenterImpl(
        private val context: Context,
        private val loadDetail: LoadIBRecurringOperationDetail,
        private val bankProductsDataManager: BankProductsDataManager,
        private val appProperties: AppProperties,
        private val repository: IBRecurringOperationsRepository
) : BaseV2Presenter<IBRecurringOperationDetailView>(), IBRecurringOperationDetailPresenter {

    private val logger: Logger = LoggerFactory.recurringOperationsLogger()
    private var subscription: Subscription? = null

    override fun onViewCreate(v: IBRecurringOperationDetailView) {
        super.onViewCreate(v)
        val operation = v.operation
        // The id supplied by the view wins, and the operation's own id is the fallback, so a view
        // that passes only an operation can still load.
        val operationId = v.operationId ?: operation?.id
        // With neither an operation nor an id there is nothing to show, so the screen closes as
        // canceled.
        if (operation != null || operationId != null)
            load(operation, operationId!!)
        else
            v.exitCanceled()
    }

    override fun onViewDestroy() {
        // Cancels a load still in flight, so that no result or error reaches a view that is
        // already destroyed.
        subscription?.unsubscribe()
        super.onViewDestroy()
    }

    override fun exitView() {
        view?.exitCanceled()
    }

    private fun load(operation: IBRecurringOperation?, operationId: String) {
        logger.d("load $operationId $operation")
        setOnUpHandler(null)
        setOnGoBackHandler(null)
        view?.showProgress()
        // An operation passed in by the view is used as it is, and the repository call is skipped.
        // Otherwise the operation is loaded by id. The operation, its detail (looked up by id and
        // kind) and the bank products are then zipped, so if any one of them fails, the whole load
        // fails. The work runs on the io scheduler and results arrive on the main thread.
        subscription = (operation?.let { Single.just(it) }
                ?: repository.loadOperation(operationId)).flatMap { operation ->
            Single.zip(
                    Single.just(operation),
                    loadDetail(operation.id, operation.kind),
                    bankProductsDataManager.getBankProductsInfo().map { it.bankProducts })
            { op, data, bankProducts ->
                    IBRecurringOperationDetailViewDataBuilder(context)
                            .buildViewData(op, data, operation.title, bankProducts)
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.showData(it)
                }, {
                    logger.e(it)
                    val buildErrorDescription = ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG)
                    // Retry repeats the load with the original arguments, so an operation the view
                    // passed in is again used without being fetched.
                    val retryAction = Action.retryAction { load(operation, operationId) }
                    val closeScreenAction = Action.closeAction { exitView() }
                    view?.showError(ErrorData(buildErrorDescription, closeScreenAction, retryAction))
                })
    }
}
