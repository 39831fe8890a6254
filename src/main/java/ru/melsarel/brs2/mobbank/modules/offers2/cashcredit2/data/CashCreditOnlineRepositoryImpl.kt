package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.data

import android.content.Context

import io.reactivex.Completable
import io.reactivex.Single

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import okio.buffer
import okio.sink

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.common.FileLoadResult
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.database.dao.OfferBlanksDao
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.data.server.api.CashCreditOnlineApi
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.data.server.model.toDomain
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.model.CashCreditOnline
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.model.CashCreditOnlineCheckInfo
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.repository.CashCreditOnlineRepository
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.repository.model.PrepareParams

class CashCreditOnlineRepositoryImpl(
    private val context: Context,
    private val api: CashCreditOnlineApi,
    private val dao: OfferBlanksDao
) : CashCreditOnlineRepository {

    /**
     * Records failures from PDF loading and file deletion, which are otherwise not passed on to
     * callers.
     */
    private val logger: Logger = LoggerFactory.cashCreditLogger()

    override fun getCashCreditOnlineOffer(
        id: String?
    ): Single<CashCreditOnline> =
        api.getCashCreditOnlineOffer(
            id = id
        ).map {
            checkForServerResultError(it)
        }.map { responseData ->
            responseData.toDomain()
        }

    override fun checkCashCreditOnline(): Single<CashCreditOnlineCheckInfo> =
        api.checkCashCreditOnline().map {
            checkForServerResultError(it)
        }.map {
            it.toDomain()
        }

    /**
     * Maps PrepareParams onto the API's own parameter names; for example, isInsuranceRequested is
     * sent as assurance and isBkiAgreementAccepted as bki.
     */
    override fun prepare(
        params: PrepareParams
    ): Single<BankOperationResult> =
        api.prepare(
            targetedOfferId = params.targetedOfferId,
            amount = params.amount,
            currency = params.currency,
            period = params.period,
            assurance = params.isInsuranceRequested,
            notification = params.isNotificationRequested,
            bki = params.isBkiAgreementAccepted,
            email = params.email
        ).map {
            checkForServerResultError(it)
        }.map { responseData ->
            responseData.toDomain()
        }

    override fun execute(
        params: ExecuteOperationParams,
        photo: File
    ): Single<BankOperationResult> {
        // Optional credentials become form parts only when present, and a null one is passed to
        // the API as a null part, while transactionId is always sent.
        val aPinHash =
            params.aPinHash?.let { RequestBody.create(MultipartBody.FORM, it) }
        val otpCode = params.otpCode?.let { RequestBody.create(MultipartBody.FORM, it) }
        val transactionId = RequestBody.create(MultipartBody.FORM, params.transactionId)
        // The photo goes out with media type image/jpg under the form field userfile, keeping the
        // file's own name.
        val requestFile = RequestBody.create("image/jpg".toMediaTypeOrNull(), photo)
        val photoSend = MultipartBody.Part.createFormData("userfile", photo.name, requestFile)
        return api.execute(
            apin = aPinHash,
            otp = otpCode,
            transactionId = transactionId,
            payments = photoSend
        ).map {
            checkForServerResultError(it)
        }.map { responseData ->
            responseData.toDomain()
        }
    }

    override fun issueCreditPrepare(id: String): Single<BankOperationResult> =
        api.issuePrepare(id).map {
            checkForServerResultError(it)
        }.map {
            it.toDomain()
        }

    override fun issueCreditExecute(
        executeOperationParams: ExecuteOperationParams,
        userPhoto: File?
    ): Single<BankOperationResult> {
        val aPinHash =
            executeOperationParams.aPinHash?.let { RequestBody.create(MultipartBody.FORM, it) }
        val otpCode =
            executeOperationParams.otpCode?.let { RequestBody.create(MultipartBody.FORM, it) }
        val transactionId =
            RequestBody.create(MultipartBody.FORM, executeOperationParams.transactionId)
        // Unlike execute, the photo is optional here: with a null userPhoto no file part is built
        // and payments is null.
        val photoSend: MultipartBody.Part? = userPhoto?.let {
            val requestFile = RequestBody.create("image/jpg".toMediaTypeOrNull(), it)
            MultipartBody.Part.createFormData("userfile", it.name, requestFile)
        }
        return api.issueExecute(
            apin = aPinHash,
            otp = otpCode,
            transactionId = transactionId,
            payments = photoSend
        ).map { checkForServerResultError(it) }.map { it.toDomain() }
    }

    /**
     * doOnError logs any failure from the download or the save, and onErrorReturn turns it into
     * FileLoadResult.Error, so the returned Single reports errors as a value instead of failing.
     */
    override fun loadPdfAgreement(
        id: String
    ): Single<FileLoadResult> =
        api.loadPDFAgreement(id)
            .flatMap { responseBody ->
                saveLoadedPdf(id, responseBody)
            }
            .doOnError { e ->
                logger.e(e)
            }
            .onErrorReturn { FileLoadResult.Error(it) }

    private fun saveLoadedPdf(
        id: String,
        responseBody: ResponseBody
    ): Single<FileLoadResult> =
        Single.fromCallable {
            // Running inside fromCallable means the file work happens on subscription and any IO
            // exception becomes an error of this Single.
            val dirPath = context.filesDir
            val file = File(dirPath, "/cashcreditdata")
            // The result of mkdir is ignored; it is false when the directory already exists, which
            // is the usual case after the first download.
            file.mkdir()
            // For id 42 the file is cashcreditdata/credit_42.pdf, so downloading the same id again
            // replaces the earlier file.
            val fileName = "credit_${id}.pdf"
            val pdfFile = File(file, fileName)
            if (pdfFile.exists()) {
                pdfFile.delete()
            }
            pdfFile.createNewFile()
            val inputStream = responseBody.source()
            // use closes the buffered sink after writeAll has copied the whole response source
            // into the file.
            pdfFile.sink().buffer().use { outputStream ->
                outputStream.writeAll(inputStream)
            }
            // The canonical path lets callers open the saved file directly.
            FileLoadResult.Success(pdfFile.canonicalPath)
        }

    override fun deleteFiles(): Completable =
        Completable.fromAction {
            // Any exception is logged and swallowed, so the Completable completes even when
            // deletion throws.
            try {
                val dirPath = context.filesDir
                File(dirPath, "/cashcreditdata").deleteRecursively()
            } catch (e: Exception) {
                logger.e(e)
            }
        }

    /**
     * ignoreElement drops the checked response, so callers only see completion or an error from
     * the chain.
     */
    override fun cancelCredit(id: String): Completable =
        api.cancelCredit(id)
            .map {
                checkForServerResultError(it)
            }
            .ignoreElement()

    /**
     * Stores the chosen office for a blank on the server, with the same check-then-complete
     * pattern as cancelCredit.
     */
    override fun setSelectedOffice(
        blankId: String,
        selectedOfficeId: String
    ): Completable =
        api.setSelectedOffice(blankId, selectedOfficeId)
            .map {
                checkForServerResultError(it)
            }
            .ignoreElement()
}
