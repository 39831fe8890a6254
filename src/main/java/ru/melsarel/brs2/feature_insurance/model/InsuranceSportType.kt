/*
 * A sport type's numeric id and display name, kept Parcelable so it can travel inside
 * InsuranceSportDetailModel.
 */
package ru.melsarel.brs2.feature_insurance.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.help_data.TextData

@Parcelize
data class InsuranceSportType(
    val id: Int,
    val name: TextData
) : Parcelable
