/*
 * An optional title with an optional URL, plus checks on that link.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

data class MessageWithLink(
    val title: String? = null,
    val url: String? = null
) {
    fun hasLink(): Boolean = url != null
    /**
     * Matches .pdf anywhere in the URL, so "doc.pdf?v=2" counts; a null URL gives false.
     */
    fun isPdfLink(): Boolean = url?.contains(".pdf") ?: false
}
