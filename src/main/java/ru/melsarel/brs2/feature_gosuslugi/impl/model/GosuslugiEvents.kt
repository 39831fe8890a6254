/*
 * One-shot signals for the Gosuslugi screen: do nothing, show an error dialog, open a URL, or show
 * a result-info layout.
 */
package ru.melsarel.brs2.feature_gosuslugi.impl.model

import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.utils.help_data.TextData

sealed class GosuslugiEvents {
    object None : GosuslugiEvents()
    /**
     * msg is nullable, so an error dialog can be raised without text.
     */
    data class ShowErrorDialog(val msg: TextData?) : GosuslugiEvents()
    data class OpenUrl(val url: String) : GosuslugiEvents()
    data class ShowResultInfo(val resultInfo: ResultInfoLayoutBuilder) : GosuslugiEvents()
}
