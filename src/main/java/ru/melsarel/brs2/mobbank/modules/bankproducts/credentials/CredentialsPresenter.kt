/*
 * Shows a bank product's account credentials together with a QR code image that is downloaded and
 * saved as a file. When the view is created, the presenter takes the product info and any
 * credentials from the view, then loads on the first resume. It combines the product, the
 * credentials (passed in or fetched) and the QR result into one ViewData for the view. The running
 * subscription and the saved QR file are kept in fields, so destroying the view cancels the load
 * and deletes the file.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.credentials

import android.content.Context
import android.net.Uri

import androidx.core.content.FileProvider

import java.io.File

import okhttp3.OkHttpClient
import okhttp3.Request

import okio.buffer
import okio.sink

import ru.melsarel.brs2.commons.BaseApplication
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.AccountCredentialsInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductShortInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.createInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.detailbuilder.AccountCredentialsBuilder
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.exceptions.AppException
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.core.utils.buildUrl
import ru.melsarel.brs2.mobbank.modules.bankproducts.credentials.model.QrCodeLoadResult
import ru.melsarel.brs2.mobbank.modules.bankproducts.credentials.model.ViewData
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class CredentialsPresenter(
        private val context: Context,
        private val appProperties: AppProperties,
        private val dataManager: BankProductsDataManager,
        private val okHttpClient: OkHttpClient
) : BasePresenter<CredentialsView>() {

    /**
     * Holds the in-flight load. Each prepareData call, including a retry, replaces it, and
     * onViewDestroy unsubscribes it.
     */
    private var subscription: Subscription? = null
    /**
     * The last QR image written to disk, kept so onViewDestroy can delete it.
     */
    private var qrImageFile: File? = null

    override fun onViewCreate(view: CredentialsView) {
        super.onViewCreate(view)
        // Without product info nothing can be loaded, so the view closes before any resume handler
        // is registered.
        val aBankProductInfo = view.getBankProductInfo()
        if (aBankProductInfo == null) {
            Timber.d("aBankProductInfo is null, exit")
            exitView()
            return
        }
        val aAccountCredentials = view.getAccountCredentials()
        // Loading waits for the resume handler rather than running during view creation.
        setOnResumeHandler {
            prepareData(aBankProductInfo, aAccountCredentials)
        }
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        // Cancelling first stops a pending load from delivering its result to a view that is being
        // destroyed.
        subscription?.unsubscribe()
        qrImageFile?.let { file ->
            try {
                if (file.exists()) {
                    file.delete()
                }
            } catch (e: Exception) {
                Timber.e(e, "Ошибка при очистке файла при выходе")
            }
        }
        super.onViewDestroy(isFinishing)
    }

    override fun exitView() {
        view?.exitCanceled()
    }

    private fun prepareData(
            aBankProductInfo: BankProductShortInfo,
            aAccountCredentials: AccountCredentialsInfo?
    ) {
        // Clearing the resume handler means later resumes do not reload. A retry calls prepareData
        // directly instead.
        setOnResumeHandler(null)
        setOnGoBackHandler { exitView() }
        setOnUpHandler { exitView() }
        view?.showProgress()
        // Credentials supplied by the view are used as they are. Otherwise they are fetched by
        // idBlank and converted with createInfo.
        val credentialsDataSource =
                if(aAccountCredentials == null) {
                    dataManager.getCredentials(aBankProductInfo.idBlank ?: "").map { it.createInfo() }
                } else {
                    Single.just(aAccountCredentials)
                }

        // zip emits only when all three sources succeed. A credentials failure fails the whole
        // load and shows the error screen. loadQrCode never fails, because it turns every error
        // into a QrCodeLoadResult.Error, so the data is still shown.
        val dataSource: Single<ViewData> = Single.zip(
                Single.just(aBankProductInfo),
                credentialsDataSource,
                loadQrCode(aBankProductInfo),
                { bankProductInfo, credentials, qrResult ->
                    ViewData(
                            bankProductInfo = bankProductInfo,
                            accountCredentialsInfo = credentials,
                            detailItems = buildDetailItems(aBankProductInfo, credentials),
                            qrCodeLoadResult = qrResult
                    )
                }
        )
        subscription =
                dataSource
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { data -> this.view?.showData(data) },
                                { e ->
                                    Timber.e(e)
                                    // How much detail the message contains depends on the IS_DEBUG
                                    // flag.
                                    val message =
                                            ErrorsHelper.buildErrorDescription(e, appProperties.IS_DEBUG)
                                    view?.showError(
                                            ErrorData(
                                                    message,
                                                    Action.closeAction { exitView() },
                                                    Action.retryAction { prepareData(aBankProductInfo, aAccountCredentials) }
                                            )
                                    )
                                }
                        )
    }

    private fun buildDetailItems(bankProductInfo: BankProductShortInfo, credentials: AccountCredentialsInfo): List<DetailItem> {
        return AccountCredentialsBuilder.buildDetails(bankProductInfo, credentials)
    }

    private fun loadQrCode(bankProductInfo: BankProductShortInfo): Single<QrCodeLoadResult> {
        // fromCallable delays the request until subscription, so it runs on the io scheduler set
        // in prepareData.
        return Single.fromCallable<QrCodeLoadResult> {
            val urlParams = mapOf("idBlank" to (bankProductInfo.idBlank ?: ""))
            val url = buildUrl(appProperties.SERVER_BASE_URL, "GetBankProductQrDetails", urlParams)

            val request = Request.Builder()
                    .url(url)
                    .build()

            var file: File? = null
            var error: Throwable? = null

            // execute blocks until the response arrives, and use closes the response once the body
            // has been written or read.
            okHttpClient.newCall(request).execute().use { response ->
                if (response.isSuccessful) {
                    // A successful response with no body leaves both file and error null, so the
                    // result falls through to the generic error.
                    response.body?.let { body ->
                        try {
                            val appDir = (context as BaseApplication).useCaseDataDir
                            val fileName = createFileName(bankProductInfo)
                            val qrFile = File(appDir, fileName)
                            // A file left over from an earlier load of the same account is
                            // replaced rather than appended to.
                            if (qrFile.exists()) {
                                qrFile.delete()
                            }
                            val bufferedSink = qrFile.sink().buffer()
                            bufferedSink.writeAll(body.source())
                            bufferedSink.close()
                            // The file is also recorded in the field so that it is deleted when
                            // the view is destroyed.
                            qrImageFile = qrFile
                            file = qrFile
                        } catch (e: Exception) {
                            Timber.e(e)
                            error = e
                        }
                    }
                } else {
                    // For an HTTP failure, the status code and body text go into the error
                    // message.
                    val errorMessage = response.body?.string() ?: "no response"
                    error = AppException("Ошибка загрузки: ${response.code} $errorMessage")
                    Timber.e(error)
                }
            }

            when {
                // A written file takes priority. It is wrapped in a content URI from FileProvider
                // under the app's authority so it can be shared.
                file != null -> {
                    val authority = "ru.melsarel.brs2.mobbank.fileprovider"
                    val uri: Uri = FileProvider.getUriForFile(context, authority, file!!)
                    QrCodeLoadResult.Success(file!!, uri)
                }
                error != null -> QrCodeLoadResult.Error(error!!)
                else -> QrCodeLoadResult.Error(AppException("Ошибка загрузки"))
            }
        }.onErrorReturn { e ->
            Timber.e(e)
            // Any exception thrown inside the callable, such as a network failure, becomes an
            // Error result instead of failing the zip.
            QrCodeLoadResult.Error(e)
        }
    }

    private fun createFileName(bankProductInfo: BankProductShortInfo): String {
        // For example, account number 40817 gives "qr_40817.png", so each account maps to a single
        // file name.
        return "qr_${bankProductInfo.accountNumber}.png"
    }
}
