/*
 * Limit data for one product: its currency, a bank limit and a non-null list of limit groups.
 */
package ru.melsarel.brs2.core_db.model.product_detail_info

import ru.melsarel.brs2.core_db.model.my_bank.ProductIdDbo

data class LimitListDBO(
    val productId: ProductIdDbo?,
    val currency: String?,
    val bankLimit: BankLimitDBO?,
    val limitGroup: List<LimitGroupDBO>
)
