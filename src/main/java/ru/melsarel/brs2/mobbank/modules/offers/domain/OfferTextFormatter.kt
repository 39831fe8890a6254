package ru.melsarel.brs2.mobbank.modules.offers.domain

/**
 * Turns list markup into plain lines: each li item becomes one trimmed line.
 */
object OfferTextFormatter {

    /**
     * Existing line breaks are removed before li tags become newlines, so only list items start
     * lines; a leading newline from the first li is cut off. Example: "<li> a </li><li>b</li>"
     * gives "a\nb".
     */
    fun formatDescription(description: String): String {
        return description
            .replace("</li>", "\n")
            .replace("\r", "")
            .replace("\n", "")
            .replace("<b>", "")
            .replace("</b>", "")
            .replace("<br>", "")
            .replace("<li>", "\n")
            .let { if (it.indexOf("\n") == 0) it.substring(1) else it }
            .split("\n")
            .map { it.trim() }
            .joinToString("\n")
    }
}
