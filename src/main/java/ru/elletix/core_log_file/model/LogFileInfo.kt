/*
 * Immutable display data for one selectable log file entry in a list.
 */
package ru.elletix.core_log_file.model

import ru.melsarel.brs2.utils.help_data.TextData

data class LogFileInfo(
    val id: Int,
    val name: TextData,
    val memory: TextData,
    val isChecked: Boolean,
)
