package ru.melsarel.brs2.feature_payments_help.model.products

import ru.melsarel.brs2.utils.general_models.models.CardModel

/**
 * Field-for-field copy into the shared CardModel; the is-prefixed flags map onto the unprefixed
 * constructor names.
 */
internal fun CardProductModel.toModel(): CardModel =
    CardModel(
        productId = productId,
        label = label,
        image = image,
        productNumber = productNumber,
        cardType = cardType,
        cardBalance = cardBalance,
        cardBalanceList = cardBalanceList,
        creditDebt = creditDebt,
        additionalCard = isAdditionalCard,
        multiCurrency = isMultiCurrency,
        multiCurrencyContractIdsList = multiCurrencyContractIdsList,
        basicCardProductId = basicCardProductId,
        sortOrder = sortOrder,
        paymentSystem = paymentSystem,
        hideDate = hideDate,
        endDate = endDate,
        currencyIsoCode = currencyIsoCode,
        cardProductId = cardProductId,
        cardProductName = cardProductName,
        arrested = isArrested,
        favourite = favourite,
        availableForMe2MeTransfer = isAvailableForMe2MeTransfer,
        coolingOffPeriodModel = coolingOffPeriodModel
    )


/**
 * Reverse mapping drops multiCurrencyContractIdsList and coolingOffPeriodModel, so a round trip
 * through CardProductModel loses both fields.
 */
internal fun CardModel.toProductModel(): CardProductModel =
    CardProductModel(
        productId = productId,
        label = label,
        image = image,
        productNumber = productNumber,
        cardType = cardType,
        cardBalance = cardBalance,
        cardBalanceList = cardBalanceList,
        creditDebt = creditDebt,
        additionalCard = isAdditionalCard,
        multiCurrency = isMultiCurrency,
        basicCardProductId = basicCardProductId,
        sortOrder = sortOrder,
        paymentSystem = paymentSystem,
        hideDate = hideDate,
        endDate = endDate,
        currencyIsoCode = currencyIsoCode,
        cardProductId = cardProductId,
        cardProductName = cardProductName,
        arrested = isArrested,
        favourite = favourite,
        availableForMe2MeTransfer = isAvailableForMe2MeTransfer,
    )
