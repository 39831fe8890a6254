/*
 * Groups a risk level, a credit limit, LimitsModel entries, solution text and a flag for whether a
 * new appeal is available.
 */
package ru.melsarel.brs2.utils.general_models.models.limits

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankLimitModel(
    val riskLevel: String,
    val creditLimit: Double,
    val limits: List<LimitsModel>,
    val isNewAppealAvailable: Boolean,
    val solution: String,
) : Parcelable
