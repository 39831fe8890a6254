/*
 * Converts bank card data and the values nested in it between three forms: network DTOs, database
 * DBOs and domain models. Card mappers hand each nested value to its own mapper here: product id,
 * image and basic card id. Enums travel as strings, by code, name or value, and are parsed back
 * with lookup functions on the enum types. The DBO forms carry fewer fields than the model, so a
 * card written to the database and read back loses some of its data. All functions are pure
 * extension functions with no shared state and no required call order.
 */
package ru.melsarel.brs2.utils.general_models.mapper

import ru.melsarel.brs2.core_db.model.generals.ImageDBO
import ru.melsarel.brs2.core_db.model.generals.ProductBalanceDBO
import ru.melsarel.brs2.core_db.model.my_bank.BasicCardProductIdDBO
import ru.melsarel.brs2.core_db.model.my_bank.ProductIdDbo
import ru.melsarel.brs2.core_db.model.my_bank.ProductsClientDBO
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO
import ru.melsarel.brs2.rest_api.model.my_bank.card.BasicCardProductIdDTO
import ru.melsarel.brs2.rest_api.model.my_bank.card.CardForOperationDTO
import ru.melsarel.brs2.rest_api.model.my_bank.card.CardProductDTO
import ru.melsarel.brs2.utils.isNull
import ru.melsarel.brs2.utils.general_models.models.BasicCardOwner
import ru.melsarel.brs2.utils.general_models.models.BasicCardProductIdModel
import ru.melsarel.brs2.utils.general_models.models.CardModel
import ru.melsarel.brs2.utils.general_models.models.CardSbpModel
import ru.melsarel.brs2.utils.general_models.models.CardType
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.StatusProduct

/**
 * Each enum field is flattened to a string for the network: cardType and currencyIsoCode by code,
 * paymentSystem by name. isAvailableForMe2MeTransfer is not passed to the DTO.
 */
fun CardModel.toDTO(): CardProductDTO {
    return CardProductDTO(
        productId = productId.toDTO(),
        label = label,
        image = image.toDTO(),
        productNumber = productNumber,
        cardType = cardType?.code,
        isAdditionalCard = isAdditionalCard,
        isMultiCurrency = isMultiCurrency,
        basicCardProductId = basicCardProductId?.toDTO(),
        sortOrder = sortOrder,
        paymentSystem = paymentSystem?.name,
        hideDate = hideDate,
        endDate = endDate,
        currencyIsoCode = currencyIsoCode?.code,
        cardProductId = cardProductId,
        cardProductName = cardProductName,
        isArrested = isArrested,
        favourite = favourite
    )
}

/**
 * Fills the model's non-null fields from nullable DTO fields: a missing productNumber becomes an
 * empty string, and a missing hideDate or endDate becomes 0. isAvailableForMe2MeTransfer is always
 * false on this path, whatever the server sent.
 */
fun CardProductDTO.toData(): CardModel {
    return CardModel(
        productId = productId.toData(),
        label = label,
        image = image.toData(),
        productNumber = productNumber.orEmpty(),
        cardType = cardType?.let { CardType.containsOf(it) },
        basicCardProductId = basicCardProductId?.toData(),
        isAdditionalCard = isAdditionalCard,
        isMultiCurrency = isMultiCurrency,
        sortOrder = sortOrder,
        paymentSystem = paymentSystem?.let { PaymentSystem.nameOf(it) },
        hideDate = hideDate ?: 0,
        endDate = endDate ?: 0,
        currencyIsoCode = currencyIsoCode?.let { CurrencyIsoCode.codeOf(it) },
        cardProductId = cardProductId,
        cardProductName = cardProductName,
        isArrested = isArrested,
        favourite = favourite,
        isAvailableForMe2MeTransfer = false
    )
}

/**
 * Writes no currencyIsoCode, cardProductId or cardProductName, so these cannot survive a trip
 * through the database. The image goes through ImageModel.toDBO, which keeps only the source,
 * default, background colour and logo flag.
 */
fun CardModel.toDBO(): ProductsClientDBO {
    return ProductsClientDBO(
        productId = productId.toDBO(),
        label = label,
        cardImageDbo = image.toDBO(),
        productNumber = productNumber,
        cardType = cardType?.code,
        isMultiCurrency = isMultiCurrency,
        basicCardProductId = basicCardProductId?.toDBO(),
        isAdditionalCard = isAdditionalCard,
        sortOrder = sortOrder,
        paymentSystem = paymentSystem?.name,
        hideDate = hideDate,
        endDate = endDate,
        isArrested = isArrested,
        favourite = favourite,
        isAvailableForMe2MeTransfer = isAvailableForMe2MeTransfer,
    )
}

/**
 * The fields that CardModel.toDBO leaves out come back as null here: currency, card product id and
 * card product name. A missing hideDate or endDate reads as 0, as in the DTO mapper.
 */
fun ProductsClientDBO.toData(): CardModel {
    return CardModel(
        productId = productId.toData(),
        label = label,
        image = cardImageDbo.toData(),
        productNumber = productNumber,
        cardType = cardType?.let { CardType.containsOf(it) },
        basicCardProductId = basicCardProductId?.toData(),
        isAdditionalCard = isAdditionalCard,
        isMultiCurrency = isMultiCurrency,
        sortOrder = sortOrder,
        paymentSystem = paymentSystem?.let { PaymentSystem.nameOf(it) },
        hideDate = hideDate ?: 0,
        endDate = endDate ?: 0,
        currencyIsoCode = null,
        cardProductId = null,
        cardProductName = null,
        isArrested = isArrested,
        favourite = favourite,
        isAvailableForMe2MeTransfer = isAvailableForMe2MeTransfer
    )
}

/**
 * The owner is stored by its value and the product type by its enum name. BasicCardOwner.getOf and
 * ProductType.getOf read these strings back in the toData mappers below.
 */
fun BasicCardProductIdModel.toDTO(): BasicCardProductIdDTO =
    BasicCardProductIdDTO(
        contractId = contractId,
        cardId = cardId,
        basicCardOwner = basicCardOwner.value,
        productType = productType.name,
    )

/**
 * Uses the same string encoding as the DTO mapper, so both toData mappers below can parse with the
 * same lookups.
 */
fun BasicCardProductIdModel.toDBO(): BasicCardProductIdDBO =
    BasicCardProductIdDBO(
        contractId = contractId,
        cardId = cardId,
        basicCardOwner = basicCardOwner.value,
        productType = productType.name
    )

/**
 * Matches only on contractId, cardId and productType. A ProductId that differs only in
 * basicCardOwner, cardHolder or cardTypeCode still counts as equal.
 */
fun BasicCardProductIdModel.equalsWithProductId(productId: ProductId): Boolean {
    return contractId == productId.contractId &&
            cardId == productId.cardId &&
            productType == productId.productType
}

/**
 * Parses basicCardOwner and productType back from the strings written by toDBO.
 */
fun BasicCardProductIdDBO.toData(): BasicCardProductIdModel =
    BasicCardProductIdModel(
        contractId = contractId,
        cardId = cardId,
        basicCardOwner = BasicCardOwner.getOf(basicCardOwner),
        productType = ProductType.getOf(productType)
    )

/**
 * Mirrors the DBO mapper, so both sources produce the same model.
 */
fun BasicCardProductIdDTO.toData(): BasicCardProductIdModel =
    BasicCardProductIdModel(
        contractId = contractId,
        cardId = cardId,
        basicCardOwner = BasicCardOwner.getOf(basicCardOwner),
        productType = ProductType.getOf(productType)
    )

/**
 * Copies every image field, including mobile and imageTablet, which the database form does not
 * keep.
 */
fun ImageModel.toDTO(): ImageDTO =
    ImageDTO(
        image = image,
        mobile = mobile,
        default = default,
        backgroundColor = backgroundColor,
        color = color,
        logoNeeded = logoNeeded,
        imageTablet = imageTablet,
    )

/**
 * The DTO's logoNeeded goes into ImageModel.logoNeeded.
 */
fun ImageDTO.toData(): ImageModel =
    ImageModel(
        image = image,
        default = default,
        backgroundColor = backgroundColor,
        color = color,
        logoNeeded = logoNeeded,
        imageTablet = imageTablet,
        mobile = mobile
    )

/**
 * Keeps four fields and drops color, imageTablet and mobile.
 */
fun ImageModel.toDBO(): ImageDBO =
    ImageDBO(
        imageSrc = image,
        defaultSrc = default,
        backgroundColor = backgroundColor,
        logoNeeded = logoNeeded,
    )

/**
 * color comes back as null because ImageDBO does not store it. imageTablet and mobile are not
 * passed here.
 */
fun ImageDBO.toData(): ImageModel =
    ImageModel(
        image = imageSrc,
        default = defaultSrc,
        backgroundColor = backgroundColor,
        color = null,
        logoNeeded = logoNeeded,
    )

/**
 * Optional enums become null strings when absent; productType is required and is always sent by
 * name.
 */
fun ProductId.toDTO(): ProductIdDTO =
    ProductIdDTO(
        contractId = contractId,
        cardId = cardId,
        basicCardOwner = basicCardOwner?.value,
        cardHolder = cardHolder,
        productType = productType.name,
        cardTypeCode = cardTypeCode?.code,
    )

/**
 * cardTypeCode is looked up only when present; productType is always parsed.
 */
fun ProductIdDTO.toData(): ProductId =
    ProductId(
        contractId = contractId,
        cardId = cardId,
        basicCardOwner = basicCardOwner?.let { BasicCardOwner.getOf(it) },
        cardHolder = cardHolder,
        productType = ProductType.getOf(productType),
        cardTypeCode = cardTypeCode?.let { CardType.containsOf(it) }
    )

// -100 is stored in place of a missing contract id
fun ProductId.toDBO(): ProductIdDbo =
    ProductIdDbo(
        contractId = contractId ?: -100,
        cardId = cardId,
        productType = productType.name,
        cardTypeCode = cardTypeCode?.code,
    )

/**
 * Undoes the -100 marker written by toDBO: a stored -100 always reads back as a null contract id.
 * basicCardOwner and cardHolder are not stored, so they are not set here.
 */
fun ProductIdDbo.toData(): ProductId =
    ProductId(
        contractId = contractId.takeIf { it != -100 },
        cardId = cardId,
        productType = ProductType.getOf(productType),
        cardTypeCode = cardTypeCode?.let { CardType.containsOf(it) }
    )

/**
 * Copies the amount and currency strings as they are; cardStatusList is not stored.
 */
fun ProductBalanceDTO.toDBO(): ProductBalanceDBO =
    ProductBalanceDBO(
        amount = amount,
        currency = currency
    )

/**
 * A null stored amount becomes 0.0 and isNaN is not set, so here a missing balance cannot be told
 * from a real zero.
 */
fun ProductBalanceDBO.toData(): ProductBalance =
    ProductBalance(
        amount = amount ?: 0.0,
        currency = CurrencyIsoCode.codeOf(currency)
    )

/**
 * Restores the missing amount recorded by ProductBalanceDTO.toData. For example, a DTO with amount
 * null gives a model with amount 0.0 and isNaN true, and mapping it back gives amount null again.
 */
fun ProductBalance.toDTO(): ProductBalanceDTO =
    ProductBalanceDTO(
        amount = if (isNaN) null else amount,
        currency = currency.code,
        cardStatusList = cardStatusList
    )

/**
 * A missing amount becomes 0.0 so the model stays non-null. isNaN keeps the fact that it was
 * absent, so a real zero balance can be told apart from an unreported one.
 */
fun ProductBalanceDTO.toData(): ProductBalance =
    ProductBalance(
        amount = amount ?: 0.0,
        currency = CurrencyIsoCode.codeOf(currency),
        cardStatusList = cardStatusList,
        isNaN = amount.isNull()
    )

/**
 * Writes the amount even when isNaN is true, so an unreported balance is stored as 0.0 and reads
 * back as a real zero.
 */
fun ProductBalance.toDBO(): ProductBalanceDBO =
    ProductBalanceDBO(
        amount = amount,
        currency = currency.code
    )

/**
 * Unlike the card mappers, this one parses cardType and currency without a null check. Each status
 * string is mapped through StatusProduct.statusOf, and a null list stays null.
 */
fun CardForOperationDTO.toData() : CardSbpModel =
    CardSbpModel(
        id = id,
        productId = productId.toData(),
        cardType = CardType.containsOf(cardType),
        caption = caption,
        cardNumber = cardNumber,
        accountNumber = accountNumber,
        currency = CurrencyIsoCode.codeOf(currency),
        image = image.toData(),
        favourite = favourite,
        isAdditionalCard = isAdditionalCard,
        paymentSystem = paymentSystem?.let { PaymentSystem.nameOf(it) },
        statusList = statusList?.map { StatusProduct.statusOf(it) },
        isAvailableForMe2MeTransfer = isAvailableForMe2MeTransfer,
    )
