/*
 * Carries three document limits: a total size cap, a compression threshold and a maximum
 * resolution.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.model

data class DocumentConfigModel(
    val allFilesMaxSizeMB: Double,
    val compressLimitMB: Double,
    val maxResolution: Int
) {
    companion object {
        val DEFAULT = DocumentConfigModel(20.0, 1.8, 2000)
    }
}
