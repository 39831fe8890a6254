/*
 * Lists the two output kinds for sharing a document: image or PDF.
 */
package ru.melsarel.brs2.mobbank.utils.sharedoc

enum class ShareFormat {
    IMAGE, PDF
}
