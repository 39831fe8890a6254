/*
 * Holds one receipt's number, date and time, company, address and INN, its pay lines, and its
 * cash, cashless and total amounts.
 */
package ru.melsarel.brs2.feature_product_operations.model.operations

import ru.melsarel.brs2.utils.general_models.models.ProductBalance

/**
 * Every field except pays is nullable, and pays defaults to an empty list.
 */
data class ReceiptModel(
    val number: Int?,
    val dateTime: String?,
    val company: String?,
    val address: String?,
    val inn: String?,
    val pays: List<ReceiptPayModel> = listOf(),

    val cashMoney: ProductBalance?,
    val cashlessMoney: ProductBalance?,
    val totalMoney: ProductBalance?,
)
