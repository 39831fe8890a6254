/*
 * Holds a document's fileName and file, either of which may be null; it is Serializable so that
 * AppealModel can serialize its documents.
 */
package ru.melsarel.brs2.profile.featureProfile.model.appeals

import java.io.Serializable

data class DocumentModel(
    val fileName: String?,
    val file: String?
) : Serializable
