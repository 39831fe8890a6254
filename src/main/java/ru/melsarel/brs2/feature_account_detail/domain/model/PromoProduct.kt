/*
 * Parcelable domain model of one promotion product, built by PromoProductDTO.toData with every
 * field left nullable.
 */
package ru.melsarel.brs2.feature_account_detail.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductId

@Parcelize
data class PromoProduct(
    val label: String?,
    val image: ImageModel?,
    val productNumber: String?,
    val productId: ProductId?,
) : Parcelable
