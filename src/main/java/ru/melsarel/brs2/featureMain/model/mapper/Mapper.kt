/*
 * Extension functions that turn network DTOs into the feature's model objects and move story and
 * notification models to and from database objects. Most `toData` functions replace missing values
 * with defaults: `""` for text, `-1` for ids and `false` for flags. Stories take two paths:
 * `StoryDTO.toData` builds a `StoryModel`, `StoryModel.toDBO` flattens it for storage, and
 * `StoryModelDBO.toData` rebuilds it. Three other helpers merge installment operations, copy a
 * card balance onto a `CardModel`, and read an appeal registration number from untyped parameters.
 */
package ru.melsarel.brs2.featureMain.model.mapper

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import ru.melsarel.brs2.core_db.model.notifications.NotificationBannerDBO
import ru.melsarel.brs2.core_db.model.stories.StoryModelDBO
import ru.melsarel.brs2.core_db.model.stories.StorySlideModelDBO
import ru.melsarel.brs2.featureMain.model.data.ActionTypeQuick
import ru.melsarel.brs2.featureMain.model.data.CommonNoticeModel
import ru.melsarel.brs2.featureMain.model.data.CreditHistoryInfoModel
import ru.melsarel.brs2.featureMain.model.data.NotificationModel
import ru.melsarel.brs2.featureMain.model.data.OpenProductOfferModel
import ru.melsarel.brs2.featureMain.model.data.QuickOperationForProductModel
import ru.melsarel.brs2.featureMain.model.data.QuickOperationModel
import ru.melsarel.brs2.featureMain.model.data.RefinancingProductModel
import ru.melsarel.brs2.featureMain.model.data.SlideType
import ru.melsarel.brs2.featureMain.model.data.SplashBannerModel
import ru.melsarel.brs2.featureMain.model.data.SplashBannerType
import ru.melsarel.brs2.featureMain.model.data.StoryModel
import ru.melsarel.brs2.featureMain.model.data.StorySlideModel
import ru.melsarel.brs2.featureMain.model.data.SuggestedPreapprovedCardType
import ru.melsarel.brs2.featureMain.model.data.SuggestionPreapprovedModel
import ru.melsarel.brs2.featureMain.model.data.TourSlideModel
import ru.melsarel.brs2.feature_payments_help.model.products.CardProductModel
import ru.melsarel.brs2.feature_payments_help.model.products.toModel
import ru.melsarel.brs2.rest_api.model.banners.ResponseSplashBanner
import ru.melsarel.brs2.rest_api.model.credit.CreditHistoryInfoDTO
import ru.melsarel.brs2.rest_api.model.credit_card.CardOrderInfoDTO
import ru.melsarel.brs2.rest_api.model.my_bank.InsuranceSportDTO
import ru.melsarel.brs2.rest_api.model.my_bank.NoticeDTO
import ru.melsarel.brs2.rest_api.model.my_bank.ResponseRefinancingProduct
import ru.melsarel.brs2.rest_api.model.my_bank.SuggestionPreapprovedDTO
import ru.melsarel.brs2.rest_api.model.my_bank.quick_actions.QuickOperationForProductDTO
import ru.melsarel.brs2.rest_api.model.my_bank.quick_actions.ResponseQuickOperation
import ru.melsarel.brs2.rest_api.model.my_bank.quick_actions.ResponseQuickOperationList
import ru.melsarel.brs2.rest_api.model.my_bank.stories.StoryDTO
import ru.melsarel.brs2.rest_api.model.my_bank.stories.StorySlideDTO
import ru.melsarel.brs2.rest_api.model.notification.NotificationDTO
import ru.melsarel.brs2.rest_api.model.product.OpenProductOfferDTO
import ru.melsarel.brs2.rest_api.model.tour.TourSlideDTO
import ru.melsarel.brs2.utils.convertFromHtmlIfNeeded
import ru.melsarel.brs2.utils.toCalendar
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.general_models.CardOrderInfoModel
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.mapper.toDataNew
import ru.melsarel.brs2.utils.general_models.models.CardModel
import ru.melsarel.brs2.utils.general_models.models.CardType
import ru.melsarel.brs2.utils.general_models.models.ContractOperationsForInstallmentModel
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.StatusProduct
import ru.melsarel.brs2.utils.general_models.models.insurance.InsuranceSportModel
import ru.melsarel.brs2.utils.general_models.models.notification.AppealNotifyParams
import ru.melsarel.brs2.utils.general_models.models.notification.NotificationType

import timber.log.Timber

/**
 * Missing name and story type become empty strings. Slides are mapped one by one and keep the
 * DTO's list order. Each slide goes through `StorySlideDTO.toData`.
 */
fun StoryDTO.toData(): StoryModel =
    StoryModel(
        isDarkEnable = isDarkEnable,
        isLightEnable = isLightEnable,
        isFixedOrder = isFixedOrder,
        isViewTrackingEnabled = isViewTrackingEnabled,
        isViewed = isViewed,
        name = name ?: "",
        storyType = storyType ?: "",
        orderNum = orderNum,
        storyId = storyId,
        lightTheme = lightTheme.toData(),
        darkTheme = darkTheme.toData(),
        isSlidesEnabled = isSlidesEnabled,
        slides = slides.map { it.toData() }
    )
/**
 * A missing suggestion id becomes `-1`, so a slide without a suggestion is marked by that
 * sentinel, not by null. The raw slide type is resolved through `SlideType.typeOf`, the same
 * lookup the database path uses.
 */
fun StorySlideDTO.toData(): StorySlideModel =
    StorySlideModel(
        buttonLink = buttonLink ?: "",
        buttonName = buttonName ?: "",
        displayTimeSeconds = displayTimeSeconds,
        isDarkEnable = isDarkEnable,
        isLightEnable = isLightEnable,
        name = name ?: "",
        slideType = SlideType.typeOf(slideType),
        suggestionId = suggestionId ?: -1,
        orderNum = orderNum,
        slideId = slideId,
        lightTheme = lightTheme.toData(),
        darkTheme = darkTheme.toData()
    )


/**
 * Arguments are positional, so their order must follow the `SuggestionPreapprovedModel`
 * constructor exactly. A null payment system is passed to `PaymentSystem.nameOf` as `""`. A
 * missing display product id becomes `-1`, and missing sign or product-list flags become `false`.
 */
fun SuggestionPreapprovedDTO.toData() = SuggestionPreapprovedModel(
    id,
    image.toData(),
    marketingName,
    limit.toDataNew(),
    buttonName ?: "",
    SuggestedPreapprovedCardType.nameOf(cardType),
    term,
    displayProductId ?: -1,
    isSignAvailable ?: false,
    PaymentSystem.nameOf(paymentSystem ?: ""),
    suggestionId,
    isNew,
    productType,
    isDisplayProdlist ?: false
)
/**
 * Of each theme only its `image` value is stored, with null stored as `""`. Reading it back
 * through `StoryModelDBO.toData` rebuilds the theme from that string alone. Slides are flattened
 * with `StorySlideModel.toDBO`.
 */
fun StoryModel.toDBO() = StoryModelDBO(
    storyId,
    isDarkEnable,
    isLightEnable,
    isFixedOrder,
    isViewTrackingEnabled,
    isViewed,
    name,
    storyType,
    orderNum,
    lightTheme.image ?: "",
    darkTheme.image ?: "",
    isSlidesEnabled,
    slides.map { it.toDBO() }
)

/**
 * The slide type is stored as `slideType.name`. The round trip through `StorySlideModelDBO.toData`
 * therefore depends on `SlideType.typeOf` accepting that same string.
 */
fun StorySlideModel.toDBO() = StorySlideModelDBO(
    slideId,
    buttonLink,
    buttonName,
    displayTimeSeconds,
    isDarkEnable,
    isLightEnable,
    name,
    slideType.name,
    suggestionId,
    orderNum,
    lightTheme.image ?: "",
    darkTheme.image ?: ""
)


/**
 * Mirrors `StoryModel.toDBO`. Each stored theme string is wrapped in a new `ImageModel`, and
 * stored text is used as is, because the write path already replaced nulls.
 */
fun StoryModelDBO.toData(): StoryModel =
    StoryModel(
        isDarkEnable = isDarkEnable,
        isLightEnable = isLightEnable,
        isFixedOrder = isFixedOrder,
        isViewTrackingEnabled = isViewTrackingEnabled,
        isViewed = isViewed,
        name = name,
        storyType = storyType,
        orderNum = orderNum,
        storyId = storyId,
        lightTheme = ImageModel(lightTheme),
        darkTheme = ImageModel(darkTheme),
        isSlidesEnabled = isSlidesEnabled,
        slides = slides.map { it.toData() }
    )

/**
 * The stored suggestion id is copied unchanged, so a `-1` written for a missing id stays `-1`.
 */
fun StorySlideModelDBO.toData(): StorySlideModel =
    StorySlideModel(
        buttonLink = buttonLink,
        buttonName = buttonName,
        displayTimeSeconds = displayTimeSeconds,
        isDarkEnable = isDarkEnable,
        isLightEnable = isLightEnable,
        name = name,
        slideType = SlideType.typeOf(slideType),
        suggestionId = suggestionId,
        orderNum = orderNum,
        slideId = slideId,
        lightTheme = ImageModel(lightTheme),
        darkTheme = ImageModel(darkTheme)
    )

/**
 * Scalar fields fall back to `-1` or `""`. `image`, `background` and `icon` stay null when absent
 * rather than getting a default. `notifyParams` is passed through without conversion.
 */
fun NotificationDTO.toData() = NotificationModel(
    id = id ?: -1,
    title = title ?: "",
    color = color ?: "",
    typeCode = NotificationType.nameOf(typeCode ?: ""),
    notifyScope = notifyScope ?: "",
    deepLink = deepLink ?: "",
    actionTitle = actionTitle ?: "",
    notifyHeader = notifyHeader ?: "",
    notifyText = notifyText ?: "",
    image = image?.toData(),
    background = background?.toData(),
    icon = icon?.toData(),
    className = className ?: "",
    message = message ?: "",
    idBlank = idBlank ?: "",
    notifyParams = notifyParams
)

/**
 * The product id and each operation are converted with their own `toData`. The operations keep the
 * DTO's order.
 */
fun QuickOperationForProductDTO.toData():QuickOperationForProductModel{
    return QuickOperationForProductModel(
        productId = productId.toData(),
        operations = operations.map { it.toData() }
    )
}
/**
 * Null text becomes `""` before HTML conversion. The converted string is then wrapped with
 * `toTextData`, and a missing id becomes `-1`.
 */
fun NoticeDTO.toData() = CommonNoticeModel(
    id ?: -1,
    (text ?: "").convertFromHtmlIfNeeded().toTextData()
)

/**
 * Only the notification id is persisted. A notification whose DTO had no id is therefore stored
 * under `-1`.
 */
fun NotificationModel.toDBO() = NotificationBannerDBO(id)

// Text fields are trimmed and stripped of the Unicode line separator
fun ResponseSplashBanner.toData() = SplashBannerModel(
    id = id,
    type = SplashBannerType.nameOf(type),
    image = image.toData(),
    priority = priority,
    name = name?.trim()?.replace("\u2028", "") ?: "",
    description = description?.trim()?.replace("\u2028", "") ?: "",
    descriptionFormatted = descriptionFormatted?.trim()?.replace("\u2028", "") ?: "",
    buttonName = buttonName ?: "",
    deepLink = deepLink ?: "",
    frontBlankId = frontBlankId,
    status = status,
    subStatus = subStatus,
    contractId = contractId,
    externalId = externalId,
    frontId = frontId,
    entityId = entityId,
    isAndroidEnabled =  isAndroidEnabled == true,
    isAvailableForClose = isAvailableForClose == true
)

/**
 * The action type is resolved by name through `ActionTypeQuick.getTypeByName`. Missing link text
 * becomes an empty text value.
 */
fun ResponseQuickOperation.toData() = QuickOperationModel(
    actionType = ActionTypeQuick.getTypeByName(actionType),
    linkText = (linkText ?: "").toTextData()
)

/**
 * Produces a list of `QuickOperationModel` in the same order as the response list.
 */
fun ResponseQuickOperationList.toData() = list.map {
    it.toData()
}

/**
 * Merges several entries into one by concatenating their operations in list order. The contract id
 * is taken from the first element only; the others' ids are not compared. For example, `[A:{1,2},
 * A:{3}]` becomes `A:{1,2,3}`.
 */
fun List<ContractOperationsForInstallmentModel>.toOneContractOperations():ContractOperationsForInstallmentModel?{
    // An empty list has no first element to take a contract id from, so the result is null.
    if(this.isEmpty()) return null
    return ContractOperationsForInstallmentModel(
        contractId = this.first().contractId,
        operations = this.flatMap { it.operations }
    )
}

/**
 * The id is derived from content: it is the sum of the title and subtitle hash codes, with null
 * counting as 0. Slides with the same texts get the same id, and a slide with both texts null gets
 * id 0. The sum uses `Int` arithmetic and wraps on overflow.
 */
fun TourSlideDTO.toData() = TourSlideModel(
    id = (title?.hashCode() ?: 0) + (subtitle?.hashCode() ?: 0),
    title = title.toTextDataFromNull(),
    subtitle = subtitle.toTextDataFromNull(),
    image = image.toData(),
    isTemplate = isTemplate ?: false
)
/**
 * Amount, minimum payment and its date are optional and stay null when absent. The name, product
 * id and image are always converted.
 */
fun ResponseRefinancingProduct.toData(): RefinancingProductModel {
    return RefinancingProductModel(
        name = name,
        productId = productId.toData(),
        amount = amount?.toDataNew(),
        minPayment = minPayment?.toDataNew(),
        minPaymentDate = minPaymentDate?.toCalendar(),
        isNeedReference = isNeedReference,
        image = image.toData()
    )
}

/**
 * Null status, card type and currency are looked up as `""`. A missing approved limit becomes
 * `ProductBalance.NaN` rather than null, and missing documents become an empty list.
 */
fun CardOrderInfoDTO.toData() = CardOrderInfoModel(
    contractId = contractId,
    productName = productName,
    blankDateTime = blankDateTime,
    status = StatusProduct.statusOf(status ?: ""),
    statusInfo = statusInfo,
    statusText = statusText,
    subStatusText = subStatusText,
    statusColor = statusColor,
    cardType = CardType.containsOf(cardType ?: ""),
    shortCardNumber = shortCardNumber,
    currency = CurrencyIsoCode.codeOf(currency ?: ""),
    approvedLimit = approvedLimit?.toData() ?: ProductBalance.NaN,
    documentId = documentId,
    activeOffer = activeOffer,
    image = image.toData(),
    documents = documents?.map { it.toData() } ?: listOf(),
)

/**
 * Missing offer and display product ids become `-1`, missing texts become `""`, and a missing
 * payment system is looked up as `""`.
 */
fun OpenProductOfferDTO.toData() = OpenProductOfferModel(
    productOfferId = productOfferId ?: -1,
    productOfferType = productOfferType,
    offerText = offerText ?: "",
    buttonText = buttonText ?: "",
    paymentSystem = PaymentSystem.nameOf(paymentSystem ?: ""),
    displayProductId = displayProductId ?: -1,
    image = imageDTO.toData()
)
/**
 * Builds the model with `toModel` and then overwrites `cardBalance` only when the source has one.
 * When the source has none, the value set by `toModel` is kept.
 */
fun CardProductModel.toModelWithBalance(): CardModel{
    return toModel().also { cardModel ->
        this@toModelWithBalance.cardBalance?.let {
            // The labelled receiver in the line above makes the source's balance the one read, not
            // the new model's.
            cardModel.cardBalance = it
        }
    }
}

/**
 * Arguments are positional and must follow the `CreditHistoryInfoModel` constructor order. The
 * image stays null when absent, and a missing hidden flag becomes `false`.
 */
fun CreditHistoryInfoDTO.toData() = CreditHistoryInfoModel(
    name ?: "",
    trafficLight ?: "",
    caption,
    scoreResult,
    image?.toData(),
    isHidden ?: false
)

/**
 * Missing order becomes 0 and missing status
 * an empty string.
 */
fun InsuranceSportDTO.toData() = InsuranceSportModel(
    agreementId = agreementId,
    insuranceId = insuranceId,
    image = image.toData(),
    insuranceName = insuranceName,
    beginDate = beginDate,
    endDate = endDate,
    order = order ?: 0,
    status = status ?: ""
)
/**
 * Reads a registration number from an untyped value, such as a decoded JSON map. It returns null
 * when the value is null, when it has no number, or when it cannot be converted.
 */
fun Any?.getAppealRegNumber() : String?{
    return try {
        // A new `Moshi` instance with the reflective Kotlin adapter is built on every call.
        // `fromJsonValue` converts the object tree, meaning maps, lists and primitives, into
        // `AppealNotifyParams`.
        val appealParams = Moshi.Builder()
            .add(KotlinJsonAdapterFactory()).build()
            .adapter(AppealNotifyParams::class.java)
            .fromJsonValue(this)
        appealParams?.regNumber
    } catch (ex: Exception) {
        // A conversion failure is logged and becomes null, so no exception from a malformed value
        // reaches the caller.
        Timber.e(ex)
        null
    }
}
