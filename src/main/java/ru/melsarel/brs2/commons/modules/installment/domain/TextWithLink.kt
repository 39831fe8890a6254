/*
 * Stores text and a link, packing both into one "::"-joined string and back.
 */
package ru.melsarel.brs2.commons.modules.installment.domain

data class TextWithLink(
    val text: String,
    val link: String
) {

    companion object {
        private const val SEPARATOR = "::"

        fun serialize(textWithLink: TextWithLink) = "${textWithLink.text}$SEPARATOR${textWithLink.link}"

        /**
         * Splits at the first separator, so any later "::" stays in the link; without one, the
         * whole string is text.
         */
        fun deserialize(str: String): TextWithLink {
            val findSeparatorIndex = str.indexOf(SEPARATOR)
            return if (findSeparatorIndex != -1) {
                val text = str.substring(0, findSeparatorIndex)
                val link = str.substring(findSeparatorIndex + SEPARATOR.length)
                TextWithLink(text, link)
            } else {
                TextWithLink(str, "")
            }
        }
    }

    fun serialize() = serialize(this)

    /**
     * Drops square brackets, e.g. "[Terms]" gives "Terms".
     */
    fun getPlainText() = text.replace("[","").replace("]", "")
}
