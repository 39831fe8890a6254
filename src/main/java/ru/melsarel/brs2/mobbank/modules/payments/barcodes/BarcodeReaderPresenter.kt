/*
 * Sends scanned QR text to BarcodeUseCase for parsing and routes the resulting document to the
 * matching view callback. The text's "|" separators become "&" before the request, parsing runs on
 * an IO thread, and results arrive on the main thread. Only one parse is active at a time, because
 * each new call and exitView cancel the previous subscription.
 */
package ru.melsarel.brs2.mobbank.modules.payments.barcodes

import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.StateServicePayDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.operationdocuments.C2BPaymentDocument
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * Returns result from parsing qr code
 */
class BarcodeReaderPresenter(private val useCase: BarcodeUseCase, private val appProperties: AppProperties) :
        BasePresenter<BarcodeReaderView>() {

    /**
     * Holds the running parse so that a new scan or an exit can cancel it.
     */
    private var subscription: Subscription? = null

    override fun exitView() {
        subscription?.unsubscribe()
        getView()?.exit()
    }

    fun parseCode(text: String) {
        if (text.isEmpty()) {
            getView()?.onError("QR-код отсутствует или не может быть считан")
            return
        }

        //разделители "|" заменяются на "&" перед отправкой на разбор
        val qrLinesParts = text.split("|")
        // For example, "a|b|c" becomes "a&b&c", and text without "|" passes through unchanged.
        val preparedQrCode: String = qrLinesParts.joinToString("&")

        getView()?.showProgress()
        subscription?.unsubscribe()
        subscription = useCase.parseQRCode(preparedQrCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ document ->
                    when {
                        // This is checked first, by identity, because BarcodeUseCase returns this
                        // sentinel for unsupported document types; the result is an error without
                        // a message.
                        document === OperationDocument.NULL -> getView()?.onError()
                        document is StateServicePayDocument -> getView()?.onStateDocumentReady(document)
                        document is C2BPaymentDocument -> {
                            // Building the scan result can throw, so the failure is logged here
                            // and shown as a generic error instead of reaching the error callback
                            // below.
                            try {
                                val qrScanResult = document.createQRScanResult()
                                getView()?.onC2BScanResultReady(qrScanResult)
                            } catch (e: Exception) {
                                Timber.e(e ,"C2BScanResult")
                                getView()?.onError()
                            }
                        }
                        else -> getView()?.onRepeatableDocumentReady(document)

                    }
                }, { error ->
                    Timber.e(error)
                    getView()?.onError(ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG))
                })
    }


}
