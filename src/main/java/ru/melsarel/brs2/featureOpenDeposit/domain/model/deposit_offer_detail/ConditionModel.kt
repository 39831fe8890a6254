/*
 * Parcelable title-value text pair; @Parcelize generates its parceling code, so TextData must be
 * parcelable too.
 */
package ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_offer_detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.help_data.TextData

@Parcelize
data class ConditionModel(
    val title: TextData, val value: TextData
): Parcelable
