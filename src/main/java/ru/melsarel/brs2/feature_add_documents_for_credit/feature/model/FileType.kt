/*
 * Classifies a file as one of two kinds, image or PDF.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.model

enum class FileType {
    IMAGE,
    PDF
}
