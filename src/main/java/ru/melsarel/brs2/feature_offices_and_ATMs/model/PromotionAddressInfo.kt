/*
 * Parcelable description of a promotion's texts, images, flag and code. It travels nested inside
 * PromotionAddressComposite so both are parceled together.
 */
package ru.melsarel.brs2.feature_offices_and_ATMs.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.TextData

@Parcelize
data class PromotionAddressInfo(
    val id: Int,
    val isRegistered: Boolean,
    val partner: TextData,
    val shortName: TextData,
    val image: ImageModel,
    val categoryImage: ImageModel,
    val code: String
) : Parcelable
