/*
 * Maps cards from the SBP model and from the personal-data API into the shared
 * ProductModel.Product, so both sources can fill the same product lists.
 */
package ru.melsarel.brs2.feature_profile_transfers.model

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.model.personalData.FavoriteCard
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.CardSbpModel
import ru.melsarel.brs2.utils.general_models.models.CardType
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem

/**
 * A null account number becomes an empty string; the contract number is always null here.
 */
fun CardSbpModel.toProduct(): ProductModel.Product =
    ProductModel.Product(
        productId = productId,
        label = caption,
        image = image,
        productType = cardType,
        productNumber = cardNumber,
        accountNumber = accountNumber ?: "",
        contractNumber = null,
        productBalance = productBalance,
        paymentSystem = paymentSystem,
        currencyIsoCode = currency,
        favorite = favourite,
        isAdditionalCard = isAdditionalCard
    )

/**
 * Unlike the CardSbpModel mapping, this one parses raw fields. The id and image go through toData,
 * and card type, payment system and currency go through their lookup functions. productBalance is
 * not passed, so the Product default applies, and a null account number becomes an empty string.
 */
fun FavoriteCard.toProductModel(): ProductModel.Product =
    ProductModel.Product(
        productId = productId.toData(),
        label = caption,
        image = image.toData(),
        productType = CardType.containsOf(cardType),
        productNumber = cardNumber,
        accountNumber = accountNumber ?: "",
        contractNumber = null,
        paymentSystem = PaymentSystem.nameOf(paymentSystem),
        currencyIsoCode = CurrencyIsoCode.codeOf(currency),
        favorite = favourite,
        isAdditionalCard = isAdditionalCard
    )
