/*
 * Holds one virtual card's detail values in an immutable data class, which gives value equality
 * and copy.
 */
package ru.melsarel.brs2.feature_card_info.model.detail_info

import ru.melsarel.brs2.utils.general_models.models.CardStatus
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductType

/**
 * currentDate, the three balances, isArrested and isRenameEnabled may be null, so readers must
 * handle their absence; every other field is required.
 */
data class VirtualCardDetailsModel(
    val cardId: Int,
    val labelText: String,
    val paymentSystem: PaymentSystem,
    val currentDate: String?,
    val initialAmount: ProductBalance?,
    val availableAmount: ProductBalance?,
    val blockedAmount: ProductBalance?,
    val cardNumber: String,
    val expiryDate: String,
    val accountType: ProductType,
    val status: CardStatus,
    val image: ImageModel,
    val isArrested: Boolean?,
    val isRenameEnabled: Boolean?
)
