/*
 * After the insurance program is switched on, posts a standard success result and then refreshes
 * the insurance program data.
 */
package ru.melsarel.brs2.feature_card_info.presenter

import ru.melsarel.brs2.feature_card_info.R
import ru.melsarel.brs2.feature_card_info.model.states.InsuranceProgramState
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.EventData

internal suspend fun DetailInfoViewModel.showCustomResultSuccess() {
    // The result layout carries the status-on message and is wrapped in EventData.
    _insuranceProgramState.value = InsuranceProgramState.ResultInfo(
        EventData(
            ResultInfoLayout.Builder()
                .setStandardResultSuccessInfo(R.string.insurance_program_status_on.toTextData())
        )
    )

    // The refresh runs after the result state is posted.
    updateInsuranceProgramData()
}
