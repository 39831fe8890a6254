/*
 * Auto payment history for one receiver: its name, image and the list of AutoPayOperation entries.
 */
package ru.melsarel.brs2.feature_payments_help.model

import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.TextData

data class AutoPayHistory(
    val receiverName: TextData,
    val image: ImageModel,
    val operations: List<AutoPayOperation>
)
