/*
 * Describes one chosen attachment, with every field optional and isUploading false by default.
 */
package ru.elletix.feature_refinance.feature.model

import android.net.Uri
import java.io.File

data class SelectedFile(
    val type: FileType? = null,
    val uri: Uri? = null,
    val file: File? = null,
    val mime: String? = null,
    val queriedName: String? = null,
    val uuid: String? = null,
    val isUploading: Boolean = false
)
