/*
 * One-off events from the Vanta screen: either a dialog to show or a result info layout to
 * display.
 */
package ru.melsarel.brs2.feature_vanta.feature.model.state

import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.utils.help_data.DialogData

sealed class VantaEvents {
    data class Dialog(val dialogData: DialogData) : VantaEvents()

    data class ResultInfo(val resultInfo: ResultInfoLayoutBuilder) : VantaEvents()
}
