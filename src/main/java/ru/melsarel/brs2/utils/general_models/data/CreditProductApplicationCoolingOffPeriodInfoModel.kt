/*
 * Holds the optional header, text and image for a credit product application's cooling-off period
 * info; any of them may be null.
 */
package ru.melsarel.brs2.utils.general_models.data

import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.TextData

data class CreditProductApplicationCoolingOffPeriodInfoModel(
    val header: TextData?,
    val text: TextData?,
    val image: ImageModel?,
)
