/*
 * Retrofit declarations for the card online offer calls. Every call goes to index.php and picks
 * the server operation through the action query parameter, whose default each method supplies.
 * Replies arrive as Singles of DTOs, or as raw responses for PDF downloads. The request path
 * checks an offer, prepares it with form data and a document, then executes with an OTP and a
 * transaction id; issuing a signed blank has its own prepare and execute pair.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.data.server.api

import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.core.domain.ServerResult
import ru.melsarel.brs2.mobbank.modules.offers.datamanager.IssuedCardInfoDto
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.data.server.model.request.CardOfferOnlineCheckResultDto
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.data.server.model.request.CardOnlineIssuePrepareResultDto
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.data.server.model.request.CardOnlineRequestExecuteResultDto
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.data.server.model.request.CardOnlineRequestPrepareResultDto

interface CardOnlineRequestApi {

    /**
     * Sends the offer id as a form field and gets back a check result with an optional message and
     * action links.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun checkOffer(
            @Field("id") id: String,
            @Query("action") action: String = "CheckCardOfferOnline"
    ): Single<CardOfferOnlineCheckResultDto>

    /**
     * Multipart request with one text part per form field and the document as a file part.
     * Retrofit leaves out nullable parts that are null rather than sending them empty. Entries of
     * parts are added under their own map keys, so that map must not hold null values.
     */
    @Multipart
    @POST("index.php")
    fun prepareCardRequest(
            @Part("cardOfferId") cardOfferId: RequestBody,
            @Part("termsApproveFlag") termsApproveFlag: RequestBody,
            @Part("amount") amount: RequestBody,
            @Part("avgProfit") avgProfit: RequestBody,
            @Part("currency") currency: RequestBody,
            @Part("paySystem") paySystem: RequestBody,
            @Part("isChiped") isChiped: RequestBody,
            @Part("extraDocument") extraDocument: RequestBody?,
            @Part("addressId") addressId: RequestBody?,
            @Part("officeId") officeId: RequestBody?,
            @Part("homePhone") homePhone: RequestBody?,
            @Part("workPhone") workPhone: RequestBody?,
            @Part("additionalMobile") additionalMobile: RequestBody?,
            @Part("smsPhone") smsPhone: RequestBody?,
            @PartMap parts: HashMap<String, RequestBody>,
            @Part("insurances") insurances: RequestBody?,
            @Part("BKIgetAgree") bkIgetAgree: RequestBody,
            @Part("termsAgreement") termsAgreement: RequestBody,
            @Part("firstName") firstName: RequestBody?,
            @Part("lastName") lastName: RequestBody?,
            @Part("targetedOfferId") targetedOfferId: RequestBody?,
            @Part("isIndividualDesign") isIndividualDesign: RequestBody,
            @Part document: MultipartBody.Part,
            @Query("action") action: String = "CardOfferPrepare"
    ): Single<CardOnlineRequestPrepareResultDto>

    /**
     * Both pdfDocument and the optional hash part are file parts, sent next to the pdfDocumentId
     * and pdfDocumentHash text parts; a null hash part or hash text is left out.
     */
    @Multipart
    @POST("index.php")
    fun cardOnlineRequestExecute(
            @Part("otp") otp: RequestBody,
            @Part("transactionId") transactionId: RequestBody,
            @Part("pdfDocumentId") signId: RequestBody,
            @Part pdfDocument: MultipartBody.Part,
            @Part("pdfDocumentHash") signHash: RequestBody?,
            @Part pdfDocumentHashPart: MultipartBody.Part?,
            @Query("action") action: String = "CardOfferOnlineExecute"
    ): Single<CardOnlineRequestExecuteResultDto>

    /**
     * Returns the raw Response so the caller can read the status, headers and body bytes. It
     * differs from loadAgreementPDF only in the default type, BLANK rather than SIGN.
     */
    @GET("index.php")
    fun loadBlankPDF(
            @Query("id") id: String,
            @Query("isBinaryResponse") isBinary: Boolean = true,
            @Query("type") type: String = "BLANK",
            @Query("action") action: String = "GetCardOfferContract"
    ): Single<Response<ResponseBody>>

    /**
     * Posts the blank id and reports back only the generic ServerResult.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun rejectOffer(
            @Field("id") blankId: String,
            @Query("action") action: String = "CardOfferOnlineSignRefuse"
    ): Single<ServerResult>

    @FormUrlEncoded
    @POST("index.php")
    fun issueCardPrepare(
            @Field("id") blankId: String,
            @Query("action") action: String = "CardOfferOnlineSignPrepare"
    ): Single<CardOnlineIssuePrepareResultDto>

    /**
     * Same part layout as cardOnlineRequestExecute, but with a different action, and the reply
     * maps to IssuedCardInfoDto.
     */
    @Multipart
    @POST("index.php")
    fun issueCardExecute(
            @Part("otp") otp: RequestBody,
            @Part("transactionId") transactionId: RequestBody,
            @Part("pdfDocumentId") pdfDocumentId: RequestBody,
            @Part pdfDocument: MultipartBody.Part,
            @Part("pdfDocumentHash") pdfDocumentHash: RequestBody?,
            @Part pdfDocumentHashPart: MultipartBody.Part?,
            @Query("action") action: String = "CardOfferOnlineSignExecute"
    ): Single<IssuedCardInfoDto>

    @GET("index.php")
    fun loadAgreementPDF(
            @Query("id") agreementId: String,
            @Query("isBinaryResponse") isBinary: Boolean = true,
            @Query("type") type: String = "SIGN",
            @Query("action") action: String = "GetCardOfferContract"
    ): Single<Response<ResponseBody>>


}
