/*
 * Message dialog text with an optional title that defaults to null.
 */
package ru.melsarel.brs2.commons.modules.core.data

data class MessageDialogData(
    val message: String,
    val title: String? = null
)
