/*
 * Defines the row variants of an accruals list as a sealed hierarchy, so a when expression over
 * AccrualsModel can cover all four cases without an else branch.
 */
package ru.melsarel.brs2.feature_accruals.feature.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.feature_accruals.R
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.payment.AccrualTypeEnum
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

sealed class AccrualsModel : Item {

    /**
     * Detail is the only Parcelable variant; Parcelize generates its Parcel code, so ImageModel
     * and TextData must be types Parcelize can write.
     */
    @Parcelize
    data class Detail(
        val categoryImage: ImageModel,
        val subscriptionLabel: TextData,
        val subscriptionImage: ImageModel?,
        val documentNumber: TextData?,
        val subscriptionType: AccrualTypeEnum,
        val subscriptionId: Int,
        val extSubscriptionAwId: Int
    ) : AccrualsModel(), Parcelable

    /**
     * possibleToAdd is nullable, so readers must treat null separately from zero.
     */
    data class JustHeader(
        val possibleToAdd: Int?,
        val type: AccrualTypeEnum,
        val label: TextData,
        val categoryId: Int,
        val image: ImageModel
    ) : AccrualsModel()

    data class Empty(
        val categoryImage: ImageModel
    ) : AccrualsModel()

    /**
     * Built without arguments, the hint shows the accruals_add_track_pay string resource as
     * TextData.
     */
    data class TextHint(
        val text: TextData = R.string.accruals_add_track_pay.toTextData()
    ) : AccrualsModel()

}
