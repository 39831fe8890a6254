/*
 * Closed set of one-shot screen events; None does nothing, while the others carry a dialog or
 * files to open or share.
 */
package ru.elletix.core_log_file.model

import java.io.File
import ru.melsarel.brs2.utils.help_data.DialogData

sealed class UiEvents {
    object None : UiEvents()
    data class Dialog(val dialog: DialogData) : UiEvents()
    data class OpenFile(val file: File) : UiEvents()
    data class ShareFiles(val files: List<File>) : UiEvents()
}
