/*
 * Describes an insurance program tied to a product. The product id, program id, name and active
 * flag must be present, while the full name, description and commission text may be null.
 */
package ru.melsarel.brs2.core_db.model.product_detail_info

import ru.melsarel.brs2.core_db.model.my_bank.ProductIdDbo

data class InsuranceProgramDBO(
    val productId: ProductIdDbo,
    val insuranceProgramId: Long,
    val name: String,
    val active: Boolean,
    val fullName: String?,
    val description: String?,
    val commission: String?
)
