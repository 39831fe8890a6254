/*
 * Carries one product's data as an immutable value: its id, label and image, a required account
 * number, and nullable type, number, contract, payment-system and currency fields.
 */
package ru.melsarel.brs2.core_db.model.deposit_detail_info

import ru.melsarel.brs2.core_db.model.generals.ImageDBO
import ru.melsarel.brs2.core_db.model.my_bank.ProductIdDbo

/**
 * Callers must pass favorite and isAdditionalCard, while isHidden defaults to false and the bonus
 * type and three date strings default to null.
 */
data class ProductForOperationDBO(
    val productId: ProductIdDbo,
    val label: String,
    val image: ImageDBO,
    val productType: String?,
    val productNumber: String?,
    val accountNumber: String,
    val contractNumber: String?,
    val paymentSystem: String?,
    val currencyIsoCode: String?,
    val isHidden: Boolean = false,
    val favorite: Boolean,
    val bonusProgramType: String? = null,
    val isAdditionalCard: Boolean,
    val expireDate: String? = null,
    val signedDate: String? = null,
    val createDt: String? = null
)
