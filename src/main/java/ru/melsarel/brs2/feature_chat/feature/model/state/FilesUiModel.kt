/*
 * Entries in the added-files list: one add-file singleton, or a file paired with its type.
 */
package ru.melsarel.brs2.feature_chat.feature.model.state

import java.io.File

sealed class FilesUiModel {

    object AddFileItem: FilesUiModel()

    data class FileItem(
        val file: File,
        val fileType: FileType
    ): FilesUiModel()

}
