/*
 * Pairs a file with its FileType and an error flag that defaults to false.
 */
package ru.melsarel.brs2.feature_cash_credit.model

import java.io.File

data class AddedFile(
    val type: FileType,
    val file: File,
    val hasError: Boolean = false,
)
