/*
 * Lists one-off UI actions as a sealed hierarchy so a when over them can be exhaustive; each
 * subclass carries its payload, and None carries nothing.
 */
package ru.melsarel.brs2.feature_product_operations.model.states

import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class UiEvents {
    object None : UiEvents()
    data class Toast(val message: TextData) : UiEvents()
    data class Dialog(val dialog: DialogData) : UiEvents()
    data class ShowBottomSheet(val screen: BottomSheetScreen) : UiEvents()
    data class ResultInfo(val resultInfo: ResultInfoLayoutBuilder) : UiEvents()
}
