/*
 * Wraps an optional claim document file, which may be null.
 */
package ru.melsarel.brs2.profile.featureProfile.model.claims

import java.io.File

data class ClaimDocumentModel(val file: File?)
