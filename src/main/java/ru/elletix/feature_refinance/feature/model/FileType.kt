/*
 * Distinguishes the two kinds of attachment a selected file can be.
 */
package ru.elletix.feature_refinance.feature.model

enum class FileType {
    IMAGE,
    PDF
}
