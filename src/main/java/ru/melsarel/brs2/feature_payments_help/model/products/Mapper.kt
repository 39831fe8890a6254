package ru.melsarel.brs2.feature_payments_help.model.products

import ru.melsarel.brs2.utils.general_models.models.CardModel

/**
 * Field-for-field copy into the shared CardModel.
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
        isAdditionalCard = isAdditionalCard,
        isMultiCurrency = isMultiCurrency,
        multiCurrencyContractIdsList = multiCurrencyContractIdsList,
        basicCardProductId = basicCardProductId,
        sortOrder = sortOrder,
        paymentSystem = paymentSystem,
        hideDate = hideDate,
        endDate = endDate,
        currencyIsoCode = currencyIsoCode,
        cardProductId = cardProductId,
        cardProductName = cardProductName,
        isArrested = isArrested,
        favourite = favourite,
        isAvailableForMe2MeTransfer = isAvailableForMe2MeTransfer,
        coolingOffPeriodModel = coolingOffPeriodModel
    )


/**
 * Field-for-field copy back into CardProductModel.
 */
internal fun CardModel.toProductModel(): CardProductModel =
    CardProductModel(
        productId = productId,
        label = label,
        image = image,
        productNumber = productNumber,
        cardType = cardType,
        cardBalance = cardBalance,
        cardBalanceList = cardBalanceList.toMutableList(),
        creditDebt = creditDebt,
        isAdditionalCard = isAdditionalCard,
        isMultiCurrency = isMultiCurrency,
        multiCurrencyContractIdsList = multiCurrencyContractIdsList.toMutableList(),
        basicCardProductId = basicCardProductId,
        sortOrder = sortOrder,
        paymentSystem = paymentSystem,
        hideDate = hideDate,
        endDate = endDate,
        currencyIsoCode = currencyIsoCode,
        cardProductId = cardProductId,
        cardProductName = cardProductName,
        isArrested = isArrested,
        favourite = favourite,
        isAvailableForMe2MeTransfer = isAvailableForMe2MeTransfer,
        coolingOffPeriodModel = coolingOffPeriodModel,
    )
