/*
 * Transfer product recommendation model that is both an Item and Parcelable; @Parcelize generates
 * the parcel code, so instances can be placed in a Bundle.
 */
package ru.melsarel.brs2.feature_payments_help.model.payments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

@Parcelize
data class TransferProductsRecommendationModel(
    val name: TextData,
    val image: ImageModel,
    val order: Int,
    val deepLink: String
) : Item, Parcelable
