/*
 * Sends a scanned receipt QR payload and an operation date for comparison, then reports the
 * outcome to the attached ScanReceiptsView. compareReceipts formats the date and rewrites the QR
 * text. It cancels any earlier request and keeps the new Subscription in the single subscription
 * field. The request runs on an io thread and delivers on the main thread. onViewDestroy cancels
 * that same subscription so no callback reaches a destroyed view.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.receipts.scan

import java.util.Date

import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class ScanReceiptPresenter(
        private val useCase: CompareReceiptsUseCase,
        private val appProperties: AppProperties
) : BasePresenter<ScanReceiptsView>() {

    private var subscription: Subscription? = null

    override fun exitView() {
        view?.exit()
    }

    fun compareReceipts(idBlank: String, operationId: String, date: Date, qrData: String) {
        val dateToSend = DateUtils.yyyymmddDateFormatter.format(date)
        // QR fields separated by '|' are sent joined with '&'
        val qrFields = qrData.split("|").joinToString("&")
        // Cancelling first means only the latest call's result reaches the view.
        subscription?.unsubscribe()
        subscription = useCase.requestOperationCheck(idBlank, operationId, dateToSend, qrFields)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    view?.onSuccess()
                }, {
                    Timber.e(it)
                    // The full throwable is logged first; the view only gets the text from
                    // ErrorsHelper, built with the debug flag.
                    view?.onError(ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG))
                })
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        subscription?.unsubscribe()
        super.onViewDestroy(isFinishing)
    }
}
