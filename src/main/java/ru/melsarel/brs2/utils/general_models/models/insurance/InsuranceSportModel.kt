/*
 * Carries one insurance agreement's ids, image, name, status, sort order and begin and end dates,
 * which stay unparsed strings.
 */
package ru.melsarel.brs2.utils.general_models.models.insurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.ImageModel

@Parcelize
data class InsuranceSportModel(
    val agreementId: Int,
    val insuranceId: Int,
    val image: ImageModel,
    val insuranceName: String,
    val beginDate: String,
    val endDate: String,
    val order: Int,
    val status: String
) : Parcelable
