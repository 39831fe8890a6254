package ru.melsarel.brs2.feature_profile_transfers.model

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.model.personalData.FavoriteCard
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.CardSbpModel
import ru.melsarel.brs2.utils.general_models.models.CardType
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem

/**
 * A null account number becomes an empty string; info is always null here.
 */
fun CardSbpModel.toProduct(): ProductModel.Product =
    ProductModel.Product(
        productId = productId,
        productName = caption,
        productImage = image,
        productType = cardType,
        cardNumber = cardNumber,
        accountNumber = accountNumber ?: "",
        info = null,
        balance = productBalance,
        paymentSystem = paymentSystem,
        currency = currency,
        favorite = favourite,
        additionalCard = isAdditionalCard
    )

/**
 * Raw favorite-card fields are converted through lookup helpers for type, payment system and
 * currency. Balance is not set, so it stays whatever the Product default is.
 */
fun FavoriteCard.toProductModel(): ProductModel.Product =
    ProductModel.Product(
        productId = productId.toData(),
        productName = caption,
        productImage = image.toData(),
        productType = CardType.containsOf(cardType),
        cardNumber = cardNumber,
        accountNumber = accountNumber ?: "",
        info = null,
        paymentSystem = PaymentSystem.nameOf(paymentSystem),
        currency = CurrencyIsoCode.codeOf(currency),
        favorite = favourite,
        additionalCard = isAdditionalCard
    )
