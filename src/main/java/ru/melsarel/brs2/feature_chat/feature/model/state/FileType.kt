/*
 * Kinds of attached file a chat item can be tagged with: images or PDFs.
 */
package ru.melsarel.brs2.feature_chat.feature.model.state

enum class FileType {
    IMAGE,
    PDF
}
