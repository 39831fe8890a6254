/*
 * Describes a file tied to a CreditOrderDocument, with optional type, location, MIME, name and
 * uuid, plus an upload flag.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.model

import android.net.Uri
import android.os.Parcelable
import java.io.File
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.data.CreditOrderDocument

@Parcelize
data class SelectedFile(
    val type: FileType? = null,
    val uri: Uri? = null,
    val file: File? = null,
    val mime: String? = null,
    val queriedName: String? = null,
    val orderDocument: CreditOrderDocument,
    val uuid: String? = null,
    val isUploading: Boolean = false
) : Parcelable
