package ru.melsarel.brs2.feature_promotions.domain.model

import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId

/**
 * Косвенная абстракция цели акции "Приглашение по ссылке"
 */
data class InviteProductTargetModel(
    val isBvkDigitalOffer: Boolean,
    val productId: ProductId,
    val cardNumber: String,
    val accountNumber: String,
    val caption: String,
    val programId: String,
    val descriptionCurrentClient: String,
    val demandCurrentClient: String,
    val descriptionNewClient: String,
    val demandNewClient: String,
    val rules: String,
    val url: String,
    val image: ImageModel,
    val productBalance: ProductBalance
)
