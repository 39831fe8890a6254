/*
 * Holds the secondary details of one product, keyed by ProductIdDbo, as the value that
 * ProductDetailInfoDBO keeps in its more column.
 */
package ru.melsarel.brs2.core_db.model.product_detail_info

import ru.melsarel.brs2.core_db.model.my_bank.ProductIdDbo

/**
 * Only productId, contractNumber, isOwner and referencesExist are non-null, and every date is kept
 * as an unparsed String.
 */
data class ProductDetailAdditionalDBO(
    val productId: ProductIdDbo,
    val yearFee: FieldWrapperValueStringDBO?,
    val creditInterestRate: Double?,
    val creditCashInterestRate: Double?,
    val currentBalanceInterestRate: FieldWrapperDBO?,
    val activationDate: String?,
    val contractNumber: String,
    val contractSignDate: String?,
    val nextStatementDate: String?,
    val isOwner: Boolean,
    val referencesExist: Boolean,
    val serviceCharge: ServiceChargeDBO?
)
