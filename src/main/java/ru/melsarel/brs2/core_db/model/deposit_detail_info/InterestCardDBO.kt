/*
 * Holds one interest card as an immutable value, with nested image, balance and product id
 * objects; only contract number, color code and account funds may be null.
 */
package ru.melsarel.brs2.core_db.model.deposit_detail_info

import ru.melsarel.brs2.core_db.model.generals.ImageDBO
import ru.melsarel.brs2.core_db.model.generals.ProductBalanceDBO
import ru.melsarel.brs2.core_db.model.my_bank.ProductIdDbo

/**
 * Being a data class, equality, hashing and copy cover all fourteen constructor fields.
 */
data class InterestCardDBO(
    val id: Int,
    val productId: ProductIdDbo,
    val accountType: String,
    val caption : String,
    val contractNumber: Int?,
    val image: ImageDBO,
    val colorCode:  String?,
    val cardNumber: String,
    val accountFunds: ProductBalanceDBO?,
    val status: String,
    val accountNumber: String,
    val paymentSystem: String,
    val favourite: Boolean,
    val pslogoNeeded: Boolean
)
