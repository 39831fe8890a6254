/*
 * Holds a service charge's display text and its optional next fee date.
 */
package ru.melsarel.brs2.feature_card_info.model.detail_info

import ru.melsarel.brs2.utils.help_data.TextData

data class ServiceChargeModel(
    val text: TextData,
    val annualFeeNextDate: TextData?,
)
