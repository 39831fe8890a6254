/*
 * Parcelable description of a document needed for a credit order: a display name, an optional
 * comment, and a type id that marks self-photos.
 */
package ru.melsarel.brs2.utils.general_models.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.help_data.TextData

@Parcelize
data class CreditOrderDocument(
    val documentTypeId: Int?,
    val documentName: TextData,
    val documentComment: TextData?
): Parcelable {
    /**
     * A null type id gives false; any other id must equal the self-photo constant.
     */
    fun isSelfPhoto(): Boolean = documentTypeId != null && documentTypeId == SELF_PHOTO_DOCUMENT_TYPE_ID
        
    companion object {
        private const val SELF_PHOTO_DOCUMENT_TYPE_ID = 151
        
    }
}
