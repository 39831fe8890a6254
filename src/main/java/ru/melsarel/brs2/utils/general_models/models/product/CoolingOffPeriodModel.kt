/*
 * Pairs optional cooling-off period type and info message texts; @Parcelize generates its
 * Parcelable code.
 */
package ru.melsarel.brs2.utils.general_models.models.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.help_data.TextData

@Parcelize
data class CoolingOffPeriodModel(
	val coolingOffPeriodType: TextData?,
	val infoMessage: TextData?
): Parcelable
