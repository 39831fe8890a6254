/*
 * Holds the state of the action list screen: its title and the selected country operation.
 */
package ru.melsarel.brs2.feature_abroad_transfer.feature.model

import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.CountrySendOperationModel
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Stays empty until a country operation is set, because sendOperationModel is null by default.
 */
data class ActionListUiModel(
    val toolbarTitle: TextData = TextData.empty,
    val sendOperationModel: CountrySendOperationModel? = null
)
