/*
 * Publishes a loaded confidential-info model to the view model by setting its confidential-info
 * state to ConfidentialInfoState.ConfidentialInfo, with the model wrapped in EventData.
 */
package ru.melsarel.brs2.feature_card_info.presenter

import ru.melsarel.brs2.feature_card_info.model.states.ConfidentialInfoState
import ru.melsarel.brs2.utils.general_models.data.ConfidentialInfoModel
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.set

internal class ConfidentialInfoSuccessAction(
    private val viewModel: DetailInfoViewModel
) {
    suspend operator fun invoke(model: ConfidentialInfoModel) {
        viewModel._confidentialInfoState.set(
            ConfidentialInfoState.ConfidentialInfo(EventData(model))
        )
    }
}
