/*
 * Wraps the bank-product-offer API in RxJava Singles for product applications, offer details,
 * targeted offers, the offers display case and local offer caches. Card, digital card, deposit and
 * account applications each have a prepare call, which builds server parameters from a
 * request-data object, and an execute call, which sends a transaction id with the aPIN hash and
 * OTP code from ExecuteOperationParams. Each server response passes through
 * checkForServerResultError before any later mapping or side effect in the same chain. After a
 * successful execute, some chains bump the rate-us counter and invalidate or clear
 * BankProductsDataManager, and the account chain also deletes cached account offers through the
 * DAO.
 */
package ru.melsarel.brs2.mobbank.modules.offers.datamanager

import android.text.TextUtils

import com.google.gson.Gson

import java.io.File
import java.util.HashMap
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.bankinfo.banners.domain.PromoBannerSecondArea
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.KeyValuePair
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage
import ru.melsarel.brs2.commons.modules.prefs.increaseRateUs
import ru.melsarel.brs2.mobbank.modules.offers.dao.BankProductsOffersDao
import ru.melsarel.brs2.mobbank.modules.offers.domain.BankProductOffer
import ru.melsarel.brs2.mobbank.modules.offers.domain.BankProductOfferType
import ru.melsarel.brs2.mobbank.modules.offers.domain.TargetedOffer
import ru.melsarel.brs2.mobbank.modules.offers.domain.account.AccountOffer
import ru.melsarel.brs2.mobbank.modules.offers.domain.account.AccountOfferRequestDocument
import ru.melsarel.brs2.mobbank.modules.offers.domain.account.AccountRequestData
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOffer
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferResult
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardRequestData
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.UploadedImageMask
import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.DepositOfferResult
import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.DepositRequestData
import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.MobileDeposit
import ru.melsarel.brs2.mobbank.modules.offers.domain.digitalcardrequest.model.DigitalCardRequestParams
import ru.melsarel.brs2.mobbank.modules.offers.server.BankProductOffersApi
import ru.melsarel.brs2.mobbank.modules.offers.server.model.CardOfferDto
import ru.melsarel.brs2.mobbank.modules.offers.server.model.DisplayCaseItem
import ru.melsarel.brs2.mobbank.modules.offers.server.model.toDomain
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.domain.CashCredit
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.data.server.model.CashCreditOnlineDto
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.data.server.model.toDomain as toDomainCashCreditOnline

import rx.Single

/**
 * Holds no mutable state of its own; all state lives in the injected API, DAO, products data
 * manager and user prefs. The prepare methods at the end have preconditions: depositRequestPrepare
 * throws NullPointerException before any request if the offer id, amount, period, payPeriod or
 * payMode is null, and sends payPeriod and payMode as lowercased enum names. accountRequestPrepare
 * instead sends an empty string for a missing offer or source.
 */
class BankProductOffersDataManager(
    private val bankOffersApi: BankProductOffersApi,
    private val bankProductsOffersDao: BankProductsOffersDao,
    private val bankProductsDataManager: BankProductsDataManager,
    private val currentUserParamsStorage: CurrentUserParamsStorage,
    private val gson: Gson,
) {
    /**
     * Запрос на предварительный расчет параметров заявки на выпуск цифровой карты
     */
    fun digitalCardRequestPrepare(params: DigitalCardRequestParams): Single<CardOfferResult> {
        // The payment system goes to the server as its enum constant name, and the Latin name
        // parts come from the params helpers rather than raw fields.
        return bankOffersApi.digitalCardRequestPrepare(
            cardOfferId = params.cardOffer.id,
            paySystem = params.paymentSystem.name,
            firstNameLat = params.nameParamValue(),
            lastNameLat = params.surnameParamValue(),
        ).map(::checkForServerResultError)
    }

    /**
     * Подтверждение заявки на выпуск цифровой карты
     */
    fun digitalCardRequestExecute(executeOperationParams: ExecuteOperationParams, file: File?) =
        bankOffersApi.digitalCardRequestExecute(
            apin = executeOperationParams.aPinHash?.let { RequestBody.create("text/plain".toMediaTypeOrNull(), it) },
            otp = executeOperationParams.otpCode?.let { RequestBody.create("text/plain".toMediaTypeOrNull(), it) },
            transactionId = RequestBody.create("text/plain".toMediaTypeOrNull(), executeOperationParams.transactionId),
            designCode = file?.let {
                // The design file is always labelled image/jpg whatever its real format; with no
                // file, designCode is null and no image part is sent.
                val designImageBody: RequestBody =
                    RequestBody.create("image/jpg".toMediaTypeOrNull(), file)
                // The multipart field name is "userfile", and the part keeps the local file's own
                // name.
                MultipartBody.Part.createFormData("userfile", file.name, designImageBody)
            }
        )
            .map(::checkForServerResultError)
            .map { it.toDomain() }
            .doOnSuccess { increaseRateUs(currentUserParamsStorage) }
            .doOnSuccess { bankProductsDataManager.invalidateData() }


    // Запрос и отправка заявки на выпуск карты
    fun cardRequestPrepare(cardRequestData: CardRequestData) =
        bankOffersApi.cardRequestPrepare(
            cardOfferId = cardRequestData.cardOffer?.id,
            amount = cardRequestData.creditLimit,
            currency = cardRequestData.currency,
            paySystem = cardRequestData.paymentSystem?.name ?: "",
            isChiped = cardRequestData.isChiped,
            officeId = cardRequestData.office?.id,
            extraDocument = cardRequestData.extraDocument?.code,
            homePhone = cardRequestData.homePhone,
            workPhone = cardRequestData.workPhone,
            extraWorkPhone = cardRequestData.workPhoneExtra,
            avgProfit = cardRequestData.averageMonthlyIncome!!,
            fields = if (cardRequestData.bonusParameterValues.isEmpty()) HashMap() else with(cardRequestData.bonusParameterValues) {
                // An empty bonus map short-circuits to an empty HashMap. Note also that
                // averageMonthlyIncome above must be non-null, or the `!!` throws before the
                // request is built.
                HashMap<String, String>().apply {
                    // `this@with` is the bonus parameter map, destructured into parameter and
                    // value for each entry.
                    this@with.forEach { (parameter, value) ->
                        if (!TextUtils.isEmpty(value)) {
                            // Entries whose value is null or empty are skipped by
                            // TextUtils.isEmpty. For example, a parameter named X with value "5"
                            // becomes key "bonusParameters[X]" mapped to "5".
                            put("bonusParameters[${parameter.name}]", value!!)
                        }
                    }
                }
            },
            isIndividualDesign = (cardRequestData.cardOffer?.isIndividualDesign == true && cardRequestData.imageId != null),
            imageId = cardRequestData.imageId,
            bkiPutAgree = cardRequestData.bkiTransferAgreementIsChecked,
            bkiGetAgree = cardRequestData.bkiAccessAgreementIsChecked,
            firstNameLat = with(cardRequestData.firstNameLat) {
                // The Latin first name is sent only when the offer requires a Latin name;
                // otherwise null is sent even if a value was entered.
                if (cardRequestData.cardOffer?.isLatinNameRequired == true) this else null
            },
            // фамилия из одной буквы дополняется точкой
            lastNameLat = with(cardRequestData.lastNameLat) {
                // When a Latin name is required, lastNameLat must be non-null or `!!` throws. A
                // surname of length 1 or less gets a trailing dot: "K" becomes "K.", "" becomes
                // ".", and "Ko" is sent unchanged.
                if (cardRequestData.cardOffer?.isLatinNameRequired == true) if (this!!.length > 1) cardRequestData.lastNameLat else cardRequestData.lastNameLat + "." else null
            },
            targetedOfferId = cardRequestData.targetedOfferId
        ).map(::checkForServerResultError)


    /**
     * Подтверждение заявки на выпуск карты
     */
    fun cardRequestExecute(executeOperationParams: ExecuteOperationParams): Single<CardOfferResult> =
        bankOffersApi.cardRequestExecute(
            apin = executeOperationParams.aPinHash,
            otp = executeOperationParams.otpCode,
            transactionId = executeOperationParams.transactionId
        )
            .map(::checkForServerResultError)
            .doOnSuccess { increaseRateUs(currentUserParamsStorage) }



    /**
     * Fetches card design masks and logos for an offer with the same limit, currency, office and
     * chip parameters that uploadCardOfferImage takes, then turns each returned string map into an
     * UploadedImageMask.
     */
    fun loadCardMaskAndLogos(
        cardOfferId: String,
        creditLimit: Long?,
        currency: String?,
        officeId: String?,
        chiped: Boolean?
    ): Single<List<UploadedImageMask>> =
        bankOffersApi.loadCardOfferMaskAndLogo(
            cardOfferId,
            creditLimit,
            currency,
            officeId,
            chiped
        ).map(::checkForServerResultError)
            .map { result ->
                with(result.items) {
                    // The list is built manually, so a null items field yields an empty list
                    // rather than an error.
                    val images = mutableListOf<UploadedImageMask>()
                    // Each element is a key-value map; a missing key simply leaves the matching
                    // UploadedImageMask property null.
                    this?.forEach {
                        val image = UploadedImageMask()
                        // idCardType is parsed with toInt, so a non-numeric value throws
                        // NumberFormatException inside map and fails the whole Single.
                        image.idCardType = it["idCardType"]?.toInt()
                        image.logoColor = it["logoColor"]
                        image.logoType = it["logoType"]
                        image.url = it["url"]
                        images.add(image)
                    }
                    images
                }
            }

    /**
     * Sends a base64-encoded image together with the same offer parameters used for mask loading;
     * the result is returned after the error check without further mapping.
     */
    fun uploadCardOfferImage(b64image: String, cardOfferId: String, creditLimit: Long?, cardCurrency: String?, officeId: String?, chiped: Boolean?) =
        bankOffersApi.uploadCardOfferImage(
            b64image,
            cardOfferId,
            creditLimit,
            cardCurrency,
            officeId,
            chiped
        )
            .map(::checkForServerResultError)


    /**
     * Passes the crop and transform to the server: posX and posY become startX and startY, angle
     * becomes rotate, and width is sent both as width and as frameWidth.
     */
    fun processCardOfferImage(imageId: String, posX: Int, posY: Int, width: Int, height: Int, angle: Int, logoColor: String, logoType: String) =
        bankOffersApi.processCardOfferImage(
            imageId,
            width = width,
            startX = posX, startY = posY,
            frameWidth = width, frameHeight = height,
            rotate = angle,
            logoColor = logoColor,
            logoType = logoType
        ).map(::checkForServerResultError)


    /**
     * Подтверждение заявки на выпуск депозита
     */
    fun depositRequestExecute(executeOperationParams: ExecuteOperationParams): Single<DepositOfferResult> =
        bankOffersApi.depositRequestExecute(
            apin = executeOperationParams.aPinHash,
            otp = executeOperationParams.otpCode,
            transactionId = executeOperationParams.transactionId
        )
            .map(::checkForServerResultError)
            .doOnSuccess { increaseRateUs(currentUserParamsStorage) }


    /**
     * Подтверждение заявки на выпуск счёта
     */
    fun accountRequestExecute(params: ExecuteOperationParams) =
        bankOffersApi.accountRequestExecute(
            apin = params.aPinHash,
            otp = params.otpCode,
            transactionId = params.transactionId
        ).doOnSuccess { checkForServerResultError(it) }
            .doOnSuccess { bankProductsDataManager.clear() }
            .doOnSuccess { clearAccountOffers() }
            .doOnSuccess { increaseRateUs(currentUserParamsStorage) }


    /**
     * забрать таргетированное предложение
     *
     */
    fun getTargetedOffer(offerId: String): Single<TargetedOffer> {
        // Decodes a targeted offer whose payload arrives as raw JSON. The content must be a
        // non-null JSON object with a string "className", or the `!!` and the accessors throw;
        // that className selects which typed field on the result is filled.
        return bankOffersApi.getTargetedOffer(offerId)
            .map { checkForServerResultError(it) }
            .map {
                //проверка валидности объектов
                when (it.content!!.asJsonObject.get("className").asString) {
                    "MobileDeposit" -> {
                        // The deposit is deserialized and its calculated fields are filled in
                        // before validation, so isServerObjectValid sees the derived values.
                        it.depositOffer = gson.fromJson(
                            it.content,
                            MobileDeposit::class.java
                        )?.apply { updateCalculatedFields()
                        }
                        // A deposit that fails to parse (null) or fails its server-object
                        // validation rejects the whole Single with IllegalStateException.
                        if (it.depositOffer?.isServerObjectValid() != true) {
                            throw IllegalStateException("Невалидное предложение")
                        }
                    }
                    "CashCredit" -> {
                        // CashCredit is stored exactly as Gson parsed it, with no validation step
                        // at this point.
                        it.creditOffer = gson.fromJson(
                            it.content,
                            CashCredit::class.java
                        )

                    }

                    "CashCreditOnline" ->{
                        it.cashCreditOnline = gson.fromJson(it.content,CashCreditOnlineDto::class.java)
                            .toDomainCashCreditOnline()
                    }
                    "AccountOffer" -> {
                        // AccountOffer is deserialized straight into the domain type without a DTO
                        // or validation.
                        it.accountOffer = gson.fromJson(
                            it.content,
                            AccountOffer::class.java
                        )
                    }
                    "CardOffer" -> {
                        // Card offers are parsed as a DTO first so they can be validated before
                        // conversion.
                        val dto = gson.fromJson(
                            it.content,
                            CardOfferDto::class.java
                        )
                        // Only a DTO that passes isValid is converted and stored; otherwise the
                        // Single fails.
                        if (dto.isValid()) {
                            it.cardOffer = dto.toDomain()
                        } else {
                            throw IllegalStateException("Невалидное предложение")
                        }
                    }
                }
                // An unmatched className leaves every typed field unset and falls straight through
                // to this final check, which decides whether the result is returned or the Single
                // fails.
                if (it.isValid()) {
                    it
                } else {
                    // Throwing inside map turns into an onError delivery to the subscriber rather
                    // than a crash.
                    throw IllegalStateException("Неизвестный тип предложения")
                }
            }
    }

    /**
     * Получить список причин отказа от таргетированного предложения
     *
     * @param offerId идентификатор таргетированного предложения
     * @return список причин
     */
    fun getRejectReasons(offerId: String): Single<List<KeyValuePair>> {
        // Returns only the items list of the checked response, which the caller offers as refusal
        // reasons.
        return bankOffersApi.getTargetedOfferRefusalReasons(offerId)
            .map { checkForServerResultError(it) }
            .map { it.items }
    }

    //операция отказа от таргетированного предложения
    fun rejectOffer(offerId: String, reasonId: String, reasonText: String): Single<ServerResult> {
        // The checked server result is returned unchanged, so callers only learn success or
        // failure.
        return bankOffersApi.rejectOffer(offerId, reasonId, reasonText)
            .map { checkForServerResultError(it) }
    }

    /**
     * Dispatches to the typed detail loader and narrows each result to BankProductOffer.
     */
    fun loadOfferDetails(offerType: String, offerId: String, productId: String, fieldNodes: String?): Single<BankProductOffer> {
        // offerType is matched exactly against enum constant names, so "CARD" selects the card
        // loader but "card" falls to the error branch.
        return when (offerType) {
            BankProductOfferType.ACCOUNT.name -> {
                loadAccountOfferDetails(offerId, productId, fieldNodes)
                    .map { checkForServerResultError(it) }
            }

            BankProductOfferType.CARD.name -> {
                loadCardOfferDetails(offerId, productId, fieldNodes)
                    .map { checkForServerResultError(it) }
            }

            BankProductOfferType.DEPOSIT.name -> {
                loadDepositOfferDetails(offerId, productId, fieldNodes)
                    .map { checkForServerResultError(it) }
            }

            else -> {
                // An unknown type yields a failed Single instead of throwing, so the caller
                // receives it through onError like any other failure.
                Single.error(IllegalArgumentException("Unknown offer type: $offerType"))
            }
        }
    }

    /**
     * Загрузить информацию о предложении по счету по его идентификатору.
     */
    fun loadAccountOfferDetails(
        offerId: String,
        productId: String,
        fieldNodes: String?
    ): Single<AccountOffer> {
        // The checked DTO is converted to the domain AccountOffer.
        return bankOffersApi.getAccountOffer(offerId, productId, fieldNodes)
            .map(::checkForServerResultError)
            .map { it.toDomain() }
    }

    /**
     * Загрузить информацию о предложении по карте по его идентификатору.
     */
    fun loadCardOfferDetails(
        offerId: String,
        productId: String,
        fieldNodes: String?
    ): Single<CardOffer> {
        // The card DTO is converted to the domain CardOffer after the error check.
        return bankOffersApi.getCardOffer(offerId, productId, fieldNodes)
            .map(::checkForServerResultError).map { it.toDomain() }
    }

    /**
     * Загрузить информацию о предложении по вкладу по его идентификатору.
     */
    fun loadDepositOfferDetails(
        offerId: String,
        productId: String,
        fieldNodes: String?
    ): Single<MobileDeposit?> {
        // Unlike the account and card loaders, the deposit comes back already in domain form, and
        // updateCalculatedFields runs on it as a side effect before it is emitted.
        return bankOffersApi.getDepositOffer(offerId, productId, fieldNodes)
            .map(::checkForServerResultError)
            .doOnSuccess(MobileDeposit::updateCalculatedFields)
    }

    /**
     * Загрузить предложение по цифровой карте
     */
    fun getDigitalCardOffer(): Single<CardOffer?> {
        // Requests the card offer list with the digital flag set and returns the first offer
        // marked isDigital, or null if there is none.
        return bankOffersApi.loadCardOffers(showDigital = true)
            .map(::checkForServerResultError)
            .map { it.items.orEmpty() }
            .map { items: List<CardOfferDto?>? ->
                items?.map { it ->
                    it!!.toDomain()
                }
            }
            .map { it?.firstOrNull { item -> item.isDigital } }
    }

    /**
     * Загрузить витрину предложений
     */

    fun loadDisplayCase(): Single<List<DisplayCaseItem>> {
        // A null items list is replaced with an empty one, so subscribers never receive null.
        return bankOffersApi
            .loadDisplayCase()
            .map(::checkForServerResultError)
            .map { list ->
                list.items.orEmpty<DisplayCaseItem>()
            }
    }

    /**
     * Returns the checked promo banner as is; the type allows null.
     */
    fun loadInvestData(): Single<PromoBannerSecondArea?> = bankOffersApi.loadInvestData()
        .map(::checkForServerResultError)

    /**
     * Очистить предложения по картам
     */
    fun clearCardOffers() {
        // Deletes cached card offers through the DAO, synchronously on the calling thread and
        // outside any Single.
        bankProductsOffersDao.deleteCardOffers()
    }

    /**
     * Очистить предложения по вкладам
     */
    fun clearDepositOffers() {
        // Deletes cached deposit offers through the DAO, synchronously on the calling thread.
        bankProductsOffersDao.deleteDepositOffers()
    }

    /**
     * Очистить предложения по счетам
     */
    fun clearAccountOffers() {
        // Deletes cached account offers; accountRequestExecute also calls this after a successful
        // application so the stale offers are not shown again.
        bankProductsOffersDao.deleteAccountOffers()
    }

    /**
     * Запрос на отправку заявки на выпуск вклада
     */
    fun depositRequestPrepare(requestData: DepositRequestData): Single<DepositOfferResult> =
        bankOffersApi.depositRequestPrepare(
            depositId = requestData.depositOffer.getId()!!,
            cardNumberHash = requestData.source?.hashedCardNumber,
            idBlank = requestData.source?.idBlank,
            amount = requestData.amount!!,
            period = requestData.period!!,
            payPeriod = requestData.payPeriod!!.name.lowercase(Locale.getDefault()),
            payMode = requestData.payMode!!.name.lowercase(Locale.getDefault()),
            targetedOfferId = requestData.targetedOfferId
        ).map(::checkForServerResultError)

    /**
     * Запрос на отправку заявки на выпуск счета
     */
    fun accountRequestPrepare(accountRequestData: AccountRequestData): Single<AccountOfferRequestDocument> =
        bankOffersApi.accountRequestPrepare(
            offerId = accountRequestData.accountOffer?.id ?: "",
            sourceIdBlank = accountRequestData.source?.idBlank ?: "",
            amount = accountRequestData.amountValue.amount,
            currency = accountRequestData.amountValue.currency,
            targetedOfferId = accountRequestData.targetedOfferId
        )
            .doOnSuccess(::checkForServerResultError)
}
