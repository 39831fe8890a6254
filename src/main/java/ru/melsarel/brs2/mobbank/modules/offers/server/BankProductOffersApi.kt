/*
 * Declares the Retrofit service for bank product offers. Every call targets index.php and picks
 * the server operation through an action or r query parameter, whose Kotlin default callers
 * normally leave as is. Each call returns an RxJava 1 Single, so the request is sent only when it
 * is subscribed. Card, account and deposit requests each split into a prepare call that carries
 * the request data and an execute call that carries apin, otp and a transactionId. The digital
 * card execute is the only multipart call.
 */
package ru.melsarel.brs2.mobbank.modules.offers.server

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.bankinfo.banners.domain.PromoBannerSecondArea
import ru.melsarel.brs2.commons.modules.core.domain.ItemList
import ru.melsarel.brs2.commons.modules.core.domain.KeyValuePair
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult
import ru.melsarel.brs2.commons.modules.insurance.data.server.model.InsuranceOfferDTO
import ru.melsarel.brs2.mobbank.modules.offers.datamanager.IssuedCardInfoDto
import ru.melsarel.brs2.mobbank.modules.offers.domain.TargetedOffer
import ru.melsarel.brs2.mobbank.modules.offers.domain.account.AccountOfferRequestDocument
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferResult
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.UploadedImage
import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.DepositOfferResult
import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.MobileDeposit
import ru.melsarel.brs2.mobbank.modules.offers.server.model.AccountOfferDto
import ru.melsarel.brs2.mobbank.modules.offers.server.model.CardOfferDto
import ru.melsarel.brs2.mobbank.modules.offers.server.model.DisplayCaseItem

import rx.Single

interface BankProductOffersApi {
    @GET("index.php")
    fun getTargetedOfferRefusalReasons(
        @Query("targetedOfferId") offerId: String,
        @Query("action") action: String = "TargetedOfferRefuseList"
    ): Single<ItemList<KeyValuePair>>

    @FormUrlEncoded
    @POST("index.php")
    fun rejectOffer(
        @Field("targetedOfferId") offerId: String,
        @Field("reasonId") reasonId: String,
        @Field("description") description: String? = null,
        @Query("action") action: String = "TargetedOfferRefuse"
    ): Single<ServerResult>

    /**
     * getCardOffer, getAccountOffer and getDepositOffer post the same three form fields and differ
     * only in action and result type; a null idCardType is left out of the form.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getCardOffer(
        @Field("id") id: String,
        @Field("idProduct") idProduct: String,
        @Field("idCardType") idCardType: String?,
        @Query("action") action: String = "GetCardOffer"
    ): Single<CardOfferDto>

    @FormUrlEncoded
    @POST("index.php")
    fun getAccountOffer(
        @Field("id") id: String,
        @Field("idProduct") idProduct: String,
        @Field("idCardType") idCardType: String?,
        @Query("action") action: String = "GetAccountOffer"
    ): Single<AccountOfferDto>

    @FormUrlEncoded
    @POST("index.php")
    fun getDepositOffer(
        @Field("id") id: String,
        @Field("idProduct") idProduct: String,
        @Field("idCardType") idCardType: String?,
        @Query("action") action: String = "GetDepositOffer"
    ): Single<MobileDeposit>

    /**
     * A null amount, currency, paySystem or isChiped is omitted. Long and Boolean values are sent
     * as their text form, for example 1500 and true.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun loadCardOfferMaskAndLogo(
        @Field("cardOfferId") cardOfferId: String,
        @Field("amount") amount: Long?,
        @Field("currency") currency: String?,
        @Field("paySystem") paySystem: String?,
        @Field("isChiped") isChiped: Boolean?,
        @Query("action") action: String = "CardOfferGetMaskAndLogo"
    ): Single<ItemList<HashMap<String, String>>>

    /**
     * Both filters default to true, so a call with no arguments sends showDigital=true,
     * showOnlineSign=true and action=GetCardOffers.
     */
    @GET("index.php")
    fun loadCardOffers(
        @Query("showDigital") showDigital: Boolean = true,
        @Query("showOnlineSign") showOnlineSign: Boolean = true,
        @Query("action") action: String = "GetCardOffers"
    ): Single<ItemList<CardOfferDto>>

    /**
     * Selects the operation through the r parameter instead of action, as loadInsuranceOffers and
     * the account prepare and execute calls also do.
     */
    @GET("index.php")
    fun loadAccountOffers(
        @Query("r") url: String = "offers/accountOffer/list"
    ): Single<ItemList<AccountOfferDto>>

    /**
     * sourceTypes defaults to CARD; passing another value changes only that query parameter.
     */
    @GET("index.php")
    fun loadDepositOffers(
        @Query("sourceTypes") sourceTypes: String = "CARD",
        @Query("action") action: String = "GetDepositOffers"
    ): Single<ItemList<MobileDeposit>>

    @GET("index.php")
    fun loadInvestData(
        @Query("action") action: String = "InvestGetData"
    ): Single<PromoBannerSecondArea>


    /**
     * Posts theme light unless another theme is passed, with the action still in the query string.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun loadDisplayCase(
        @Field("theme") theme: String = "light",
        @Query("action") action: String = "DisplayCaseItemList"
    ): Single<ItemList<DisplayCaseItem>>

    @GET("index.php")
    fun loadInsuranceOffers(
        @Query("r") url: String = "insurance/insurance/offerList"
    ): Single<ItemList<InsuranceOfferDTO>>

    /**
     * Fields left null are dropped from the form, but paySystem is non-null and always sent. The
     * fields map adds its entries to the same form body next to the named fields. bkiPutAgree and
     * bkiGetAgree go out under the field names BKIputAgree and BKIgetAgree.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun cardRequestPrepare(
        @Field("cardOfferId") cardOfferId: String?,
        @Field("amount") amount: Long?,
        @Field("currency") currency: String?,
        @Field("paySystem") paySystem: String,
        @Field("isChiped") isChiped: Boolean?,
        @Field("officeId") officeId: String?,
        @Field("extraDocument") extraDocument: String?,
        @Field("homePhone") homePhone: String?,
        @Field("workPhone") workPhone: String?,
        @Field("extraWorkPhone") extraWorkPhone: String?,
        @Field("avgProfit") avgProfit: Long?,
        @FieldMap fields: MutableMap<String, String>,//additionalFields
        @Field("isIndividualDesign") isIndividualDesign: Boolean?,
        @Field("imageId") imageId: String?,
        @Field("BKIputAgree") bkiPutAgree: Boolean?,
        @Field("BKIgetAgree") bkiGetAgree: Boolean?,
        @Field("firstNameLat") firstNameLat: String?,
        @Field("lastNameLat") lastNameLat: String?,
        @Field("targetedOfferId") targetedOfferId: String? = null,
        @Query("action") action: String = "CardOfferPrepare"
    ): Single<CardOfferResult>

    /**
     * Uses the same CardOfferPrepare action as cardRequestPrepare but posts only the offer id, the
     * payment system, the two name fields and targetedOfferId, so every other card option is
     * absent from the form.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun digitalCardRequestPrepare(
        @Field("cardOfferId") cardOfferId: String,
        @Field("paySystem") paySystem: String,
        @Field("firstNameLat") firstNameLat: String?,
        @Field("lastNameLat") lastNameLat: String?,
        @Field("targetedOfferId") targetedOfferId: String? = null,
        @Query("action") action: String = "CardOfferPrepare"
    ): Single<CardOfferResult>


    /**
     * The execute step posts only apin, otp and transactionId. Either credential may be null and
     * is then omitted, while transactionId is required.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun cardRequestExecute(
        @Field("apin") apin: String?,
        @Field("otp") otp: String?,
        @Field("transactionId") transactionId: String,
        @Query("action") action: String = "CardOfferExecute"
    ): Single<CardOfferResult>

    /**
     * Every field except targetedOfferId is non-null here, so offerId, sourceIdBlank, amount and
     * currency are always posted.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun accountRequestPrepare(
        @Field("offerId") offerId: String,
        @Field("sourceIdBlank") sourceIdBlank: String,
        @Field("amount") amount: Long,
        @Field("currency") currency: String,
        @Field("targetedOfferId") targetedOfferId: String? = null,
        @Query("r") url: String = "offers/accountOffer/prepare"
    ): Single<AccountOfferRequestDocument>

    @FormUrlEncoded
    @POST("index.php")
    fun accountRequestExecute(
        @Field("apin") apin: String?,
        @Field("otp") otp: String?,
        @Field("transactionId") transactionId: String,
        @Query("r") url: String = "offers/accountOffer/execute"
    ): Single<AccountOfferRequestDocument>

    /**
     * amount is a Long and period an Int, both sent as decimal text; cardNumberHash and idBlank
     * are each dropped when null.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun depositRequestPrepare(
        @Field("depositId") depositId: String,
        @Field("cardNumberHash") cardNumberHash: String?,
        @Field("idBlank") idBlank: String?,
        @Field("amount") amount: Long,
        @Field("period") period: Int,
        @Field("payPeriod") payPeriod: String,
        @Field("payMode") payMode: String,
        @Field("targetedOfferId") targetedOfferId: String? = null,
        @Query("action") action: String = "MobileDepositPrepare"
    ): Single<DepositOfferResult>

    @FormUrlEncoded
    @POST("index.php")
    fun depositRequestExecute(
        @Field("apin") apin: String?,
        @Field("otp") otp: String?,
        @Field("transactionId") transactionId: String,
        @Query("action") action: String = "MobileDepositExecute"
    ): Single<DepositOfferResult>

    /**
     * Only the width, crop frame and logo parameters must be supplied. rotate, sepia, the mirror
     * flags and grayscale default to 0 or false and are still posted, and grayscale is sent under
     * the field name gray.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun processCardOfferImage(
        @Field("imageId") imageId: String,
        @Field("width") width: Int,
        @Field("startX") startX: Int,
        @Field("startY") startY: Int,
        @Field("frameWidth") frameWidth: Int,
        @Field("frameHeight") frameHeight: Int,
        @Field("logoColor") logoColor: String,
        @Field("logoType") logoType: String,
        @Field("rotate") rotate: Int = 0,
        @Field("sepia") sepia: Int = 0,
        @Field("horizontalMirror") horizontalMirror: Boolean = false,
        @Field("verticalMirror") verticalMirror: Boolean = false,
        @Field("gray") grayscale: Boolean = false,
        @Query("action") action: String = "CardOfferProcessImage"
    ): Single<UploadedImage>

    /**
     * The image travels as the form field b64image, so it is URL-encoded inside the form body
     * rather than sent as a file part.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun uploadCardOfferImage(
        @Field("b64image") b64image: String,
        @Field("cardOfferId") cardOfferId: String,
        @Field("amount") amount: Long?,
        @Field("currency") currency: String?,
        @Field("paySystem") paySystem: String?,
        @Field("isChiped") isChiped: Boolean?,
        @Query("action") action: String = "CardOfferUploadImage"
    ): Single<UploadedImage>

    /**
     * A form POST whose only body field is showOnlineSign, which defaults to true.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getTargetedOffers(
        @Field("showOnlineSign") showOnlineSign: Boolean = true,
        @Query("action") action: String = "TargetedOfferList"
    ): Single<ItemList<TargetedOffer>>

    /**
     * Fetches a single targeted offer, sending its id and the action as query parameters.
     */
    @GET("index.php")
    fun getTargetedOffer(
        @Query("id") targetedOfferId: String,
        @Query("action") action: String = "TargetedOfferGet"
    ): Single<TargetedOffer>

    /**
     * Unlike the other execute calls, this one is multipart. apin, otp and transactionId are named
     * RequestBody parts, and designCode is a prebuilt MultipartBody.Part that carries its own
     * name. Retrofit skips any part passed as null, so omitting designCode sends no design part.
     */
    @Multipart
    @POST("index.php")
    fun digitalCardRequestExecute(
        @Part("apin") apin: RequestBody?,
        @Part("otp") otp: RequestBody?,
        @Part("transactionId") transactionId: RequestBody?,
        @Part designCode: MultipartBody.Part? = null,
        @Query("action") action: String = "DigitalCardOfferExecute"
    ): Single<IssuedCardInfoDto>
}
