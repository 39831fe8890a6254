/*
 * Gathers an insurance sport screen's selections into one parcelable value, so the whole set can
 * be passed between Android screens inside a Bundle.
 */
package ru.melsarel.brs2.feature_insurance.ui.insured

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.feature_insurance.model.InsuranceSportDetailModel
import ru.melsarel.brs2.feature_insurance.ui.insurance_sport.state.DurationCheckboxType
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Parcelize generates the parceling code from the constructor properties, so every property type
 * must be one the plugin can write; insuranceId, insuranceSportDetail, selectedAmount and
 * periodRange have no defaults and must always be supplied.
 */
@Parcelize
data class InsuredSportFragmentParam(
    val insuranceId: Int,
    val insuranceSportDetail: InsuranceSportDetailModel,
    val adultCount: Int = 0,
    val childCount: Int = 0,
    val price: TextData?= null,
    val priceBalance: ProductBalance? = null,
    val selectedSportTypesIds: List<Int> = emptyList(),
    val selectedAmount: Double,
    val periodRange: Pair<Long, Long>,
    val annualSwitchState: Boolean = false,
    val durationCheckboxType: DurationCheckboxType = DurationCheckboxType.AROUND_THE_CLOCK
): Parcelable
