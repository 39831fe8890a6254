/*
 * Holds one promoted product's label, image, number and id; each may be null.
 */
package ru.melsarel.brs2.core_db.model.account_detail_info

import ru.melsarel.brs2.core_db.model.generals.ImageDBO
import ru.melsarel.brs2.core_db.model.my_bank.ProductIdDbo

data class PromoProductDBO(
    val label: String?,
    val image: ImageDBO?,
    val productNumber: String?,
    val productId: ProductIdDbo?
)
