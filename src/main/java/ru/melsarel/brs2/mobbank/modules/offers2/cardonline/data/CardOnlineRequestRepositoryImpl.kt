package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.data

import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import ru.melsarel.brs2.commons.BaseApplication
import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.utils.RetrofitUtils
import ru.melsarel.brs2.commons.utils.toJpegMultipartBodyPart
import ru.melsarel.brs2.commons.utils.toPdfMultipartBodyPart
import ru.melsarel.brs2.commons.utils.toRequestBody
import ru.melsarel.brs2.mobbank.modules.offers.datamanager.toDomain
import ru.melsarel.brs2.mobbank.modules.offers.domain.digitalcard.IssuedCardInfo
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.data.server.api.CardOnlineRequestApi
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.data.server.model.request.toDomain
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.data.server.model.request.toResult
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.data.server.model.request.toResultData
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.CardOnlineRequestRepository
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.issue.model.CardOnlineIssuePrepareResult
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.issue.model.params.CardIssueExecuteParams
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.CardOfferOnlineCheckResult
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.CardOnlineRequestExecuteResult
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.CardOnlineRequestPrepareResult
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.CardPdfDownloadResult
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.params.CardOnlineRequestExecuteParams
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.params.CardOnlineRequestPrepareParams
import timber.log.Timber

/**
 * app supplies the directory where downloaded PDFs are written; api performs every network call
 * made here.
 */
class CardOnlineRequestRepositoryImpl(
    private val app: BaseApplication,
    private val api: CardOnlineRequestApi,
    private val retrofit: Retrofit,
) : CardOnlineRequestRepository {

    override fun checkOffer(cardOfferId: String): Single<CardOfferOnlineCheckResult> {
        return api.checkOffer(cardOfferId)
            .map { it.checkForServerResultError() }
            .map { it.toDomain() }
    }

    /**
     * Arguments are passed by position, so their order must match the parameter order of
     * CardOnlineRequestApi.prepareCardRequest. Nullable fields become null parts when absent,
     * bonusParametersMap is passed unconverted, and the user photo is sent as a JPEG part named
     * "userfile".
     */
    override fun prepareCardRequest(params: CardOnlineRequestPrepareParams): Single<CardOnlineRequestPrepareResult> {
        return api.prepareCardRequest(
            params.cardOfferId.toRequestBody(),
            params.isAgreementAccepted.toRequestBody(),
            params.amount.toRequestBody(),
            params.avgProfit.toRequestBody(),
            params.currency.toRequestBody(),
            params.paySystem.toRequestBody(),
            params.isChiped.toRequestBody(),
            params.extraDocument?.toRequestBody(),
            params.courierDeliveryAddressId?.toRequestBody(),
            params.officeAddressId?.toRequestBody(),
            params.homePhone?.toRequestBody(),
            params.workPhone?.toRequestBody(),
            params.additionalMobile?.toRequestBody(),
            params.smsPhone?.toRequestBody(),
            params.bonusParametersMap,
            params.insurances?.toRequestBody(),
            params.BKIgetAgree.toRequestBody(),
            params.termsAgreement.toRequestBody(),
            params.firstName?.toRequestBody(),
            params.lastName?.toRequestBody(),
            params.targetedOfferId?.toRequestBody(),
            params.isIndividualDesign.toRequestBody(),
            params.userPhoto.toJpegMultipartBodyPart("userfile"),
        )
            .map { it.checkForServerResultError() }
            .map { it.toResult() }
    }

    /**
     * Sends the OTP code and transaction id with the screenshot as a JPEG "userfile" part. The
     * agreement hash and signed document are optional, with the signed document sent as a PDF part
     * named "contractfile".
     */
    override fun executeCardRequest(params: CardOnlineRequestExecuteParams): Single<CardOnlineRequestExecuteResult> {
        return api.cardOnlineRequestExecute(
            otp = params.code.toRequestBody(),
            transactionId = params.transactionId.toRequestBody(),
            signId = params.pdfDocumentId.toRequestBody(),
            pdfDocument = params.screenshot.toJpegMultipartBodyPart("userfile"),
            signHash = params.agreementPdfHash?.toRequestBody(),
            pdfDocumentHashPart = params.signedDocument?.toPdfMultipartBodyPart("contractfile")
        )
            .map { it.checkForServerResultError() }
            .map { it.toDomain() }
    }

    /**
     * Errors from the request or from processPdfResponse are logged, then emitted as
     * CardPdfDownloadResult.Error, so subscribers get a value rather than an error signal.
     */
    override fun loadBlankPDF(id: String): Single<CardPdfDownloadResult> {
        return api.loadBlankPDF(id)
            .map { this.processPdfResponse(response = it, fileName = "cardBlank.pdf") }
            .doOnError { Timber.e(it) }
            .onErrorReturn { CardPdfDownloadResult.Error(it) }
    }

    /**
     * Same flow as loadBlankPDF, but the file is saved under a different name, so each document
     * type overwrites only its own earlier download.
     */
    override fun loadAgreementPDF(id: String): Single<CardPdfDownloadResult> {
        return api.loadAgreementPDF(id)
            .map { this.processPdfResponse(response = it, fileName = "cardAgreement.pdf") }
            .doOnError { Timber.e(it) }
            .onErrorReturn { CardPdfDownloadResult.Error(it) }
    }

    /**
     * Both checks run before anything is saved, so no file is written unless the response has both
     * the documentId header and a body.
     */
    private fun processPdfResponse(response: Response<ResponseBody>, fileName: String): CardPdfDownloadResult {
        // A missing header throws IllegalStateException, which the callers' onErrorReturn turns
        // into an Error result.
        val documentId = response.headers()[HEADER_DOCUMENT_ID]
            ?: throw IllegalStateException("documentId header is null")
        val body = response.body()
        // checkNotNull also throws IllegalStateException, with the message "body is null".
        checkNotNull(body) {
            "body is null"
        }
        // The value returned by RetrofitUtils.saveLoadedFile becomes the result's fileName, paired
        // with the header's documentId.
        return CardPdfDownloadResult.Success(
            documentId = documentId,
            fileName = RetrofitUtils.saveLoadedFile(
                responseBody = body,
                dir = this.app.useCaseDataDir,
                fileName = fileName
            )
        )
    }

    /**
     * ignoreElement drops the checked response, so the Completable completes once the server
     * result passes the check and errors otherwise.
     */
    override fun rejectOffer(id: String): Completable {
        return api.rejectOffer(id)
            .map { it.checkForServerResultError() }
            .ignoreElement()
    }

    override fun prepareCardIssue(id: String): Single<CardOnlineIssuePrepareResult> {
        return api.issueCardPrepare(id)
            .map { it.checkForServerResultError() }
            .map { it.toResultData() }
    }

    /**
     * Mirrors executeCardRequest's multipart layout: a JPEG "userfile" screenshot and an optional
     * PDF "contractfile", with the result mapped to IssuedCardInfo.
     */
    override fun executeCardIssue(params: CardIssueExecuteParams): Single<IssuedCardInfo> {
        return api.issueCardExecute(
            otp = params.code.toRequestBody(),
            transactionId = params.transactionId.toRequestBody(),
            pdfDocumentId = params.pdfDocumentId.toRequestBody(),
            pdfDocument = params.screenshotFile.toJpegMultipartBodyPart("userfile"),
            pdfDocumentHash = params.pdfDocumentHash?.toRequestBody(),
            pdfDocumentHashPart = params.signedPdfDocument?.toPdfMultipartBodyPart("contractfile"),
        )
            .map { it.checkForServerResultError() }
            .map { it.toDomain() }
    }

    companion object {
        // Response header carrying the id of the downloaded document
        private const val HEADER_DOCUMENT_ID = "documentid"
    }
}
