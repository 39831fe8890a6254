/*
 * Drives an installment detail screen. On view creation it reads three identifiers from the view
 * and exits early if the transaction or blank id is empty. Otherwise it shows progress and runs
 * one Rx chain that loads the installment, stores it, fetches its payment schedule and keeps both
 * in a private Data holder. After a short delay, it renders the result on the main thread. The
 * kept schedule is handed to the view later on request, and the subscription is released when the
 * view is destroyed.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.detail

import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.installment.data.InstallmentDataManager
import ru.melsarel.brs2.commons.modules.installment.domain.Installment
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPaymentScheduleItem
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.InstallmentDetailBuilder
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

class InstallmentDetailPresenterImpl(
        private val appProperties: AppProperties,
        private val installmentDataManager: InstallmentDataManager
) : BasePresenter<InstallmentDetailView>(), InstallmentDetailPresenter
{

    // Assigned in onViewCreate, so every other method that reads it must run after that.
    private lateinit var data: Data
    // Kept so onViewDestroy can cancel a load that is still in flight.
    private var subscription: Subscription? = null

    override fun onViewCreate(view: InstallmentDetailView) {
        super.onViewCreate(view)

        data = Data()

        data.idBlank = view.idBlank ?: ""
        data.installmentId = view.installmentId ?: ""
        data.installmentTranId = view.installmentTranId ?: ""

        // Only the transaction and blank ids are required; an empty installmentId is passed on to
        // the load as is.
        if (data.installmentTranId.isEmpty()) {
            Timber.e("installmentTranId is null")
            exitView()
            return
        }

        if (data.idBlank.isEmpty()) {
            Timber.e("idBlank is null")
            exitView()
            return
        }

        view.showProgress()
        loadInstallmentData()
    }

    override fun onViewDestroy(recreatingView: Boolean) {
        subscription?.unsubscribe()
        super.onViewDestroy(recreatingView)
    }

    override fun exitView() {
        view?.exit()
    }

    override fun onShowSchedule() {
        view?.showSchedule(data.schedule)
    }

    private fun loadInstallmentData() {
        // The stored installment's own idBlank and tranId, not the view's values, select the
        // schedule. A failure while loading or storing goes to the error branch, while a schedule
        // failure is already turned into an empty list by loadSchedule.
        subscription = installmentDataManager.loadInstallmentDetail(data.idBlank, data.installmentId, data.installmentTranId)
                .flatMap { item -> installmentDataManager.updateStoredInstallment(item) }
                .doOnSuccess({ i -> data.installment = i })
                .flatMap { loadSchedule(data.installment!!.idBlank, data.installment!!.tranId) }
                .doOnSuccess({ data.schedule = it })
                .delay(350, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // An empty schedule, including one that replaced a load error, hides
                            // the item that would open it.
                            if (data.schedule.isEmpty()) view?.hideShowScheduleItem()
                            val details = InstallmentDetailBuilder().buildInstallmentInfo(data.installment!!, InstallmentDetailBuilder.Mode.DETAIL)
                            view?.showInstallmentData(details)
                        },
                        {
                            Timber.e(it)
                            val message = ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG)
                            view?.showError(message, Action("Закрыть") { exitView() })
                        }
                )
    }

    private fun loadSchedule(
            idBlank: String,
            tranId: String
    ): Single<List<InstallmentPaymentScheduleItem>> {
        // Falling back to an empty list keeps a schedule failure from blocking the installment
        // details.
        return installmentDataManager
                .loadPaymentSchedule(idBlank, tranId)
                .onErrorReturn {
                    Timber.e(it, "Ошибка при загрузке графика платежей по рассрочке: " + it.message)
                    listOf()
                }
    }

    private class Data {
        var idBlank: String = ""
        var installmentId: String = ""
        var installmentTranId: String = ""

        var installment: Installment? = null
        var schedule: List<InstallmentPaymentScheduleItem> = listOf()
    }
}
