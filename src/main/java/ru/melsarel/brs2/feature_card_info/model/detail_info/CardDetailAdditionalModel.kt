/*
 * Holds the extra details of one card as an immutable value: product id, yearly fee, interest
 * rates, activation and contract data, next statement date, ownership flags and service charge,
 * with nullable fields where a value may be absent.
 */
package ru.melsarel.brs2.feature_card_info.model.detail_info

import ru.melsarel.brs2.utils.general_models.models.FieldWrapperModel
import ru.melsarel.brs2.utils.general_models.models.FieldWrapperValueStringModel
import ru.melsarel.brs2.utils.general_models.models.ProductId

data class CardDetailAdditionalModel(
    val productId: ProductId,
    val yearFee: FieldWrapperValueStringModel?,
    val creditInterestRate: Double?,
    val creditCashInterestRate: Double?,
    val currentBalanceInterestRate: FieldWrapperModel?,
    val activationDate: String,
    val contractNumber: String,
    val contractSignDate: String,
    val nextStatementDate: String?,
    val isOwner: Boolean,
    val referencesExist: Boolean,
    val serviceCharge: ServiceChargeModel?,
)
