/*
 * Turns plain or partly marked-up text into HTML with clickable links, checks text for tags, and
 * renders HTML as Spanned text. prepareHtmlLinks runs its passes in a fixed order: line breaks,
 * existing anchors, emails, phones, then web addresses. Each found link is parked behind a
 * numbered "URL<n>" placeholder so later patterns skip it, and all placeholders are swapped back
 * at the end. For lists, the tags are renamed so that ListTagHandler, not Html, formats them.
 */
package ru.melsarel.brs2.utils

import android.annotation.SuppressLint
import android.text.Html
import android.text.Spanned
import android.util.Patterns
import androidx.core.util.PatternsCompat
import java.util.regex.Pattern
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper

/**
 * Html does not know these names, so it passes these tags to the TagHandler instead of drawing its
 * own lists.
 */
private const val C_ORDERED_LIST_TAG = "custom-ol"
private const val C_UNORDERED_LIST_TAG = "custom-ul"
private const val C_LIST_ITEM_TAG = "custom-li"
private const val ORDERED_LIST_TAG = "ol"
private const val UNORDERED_LIST_TAG = "ul"
private const val LIST_ITEM_TAG = "li"

@SuppressLint("RestrictedApi")
fun String.prepareHtmlLinks(includePhone: Boolean, includeEmail: Boolean, replaceLineBreaks: Boolean = true): String {
    var result = this
    if (replaceLineBreaks) {
        result = result.replace("\r\n", "<br>", true)
            .replace("\n", "<br>", true)
    }

    // Trailing breaks are removed even when replaceLineBreaks is false, so "a<br><br>" becomes
    // "a".
    while (result.endsWith("<br>")) {
        result = result.dropLast(4)
    }

    // Found links are swapped for "URL<n>" placeholders so later patterns skip them; they are restored at the end
    var i = 1
    val posLinks = mutableMapOf<String, String>()
    Pattern.compile("<a(.*?)href=[\"'](.*?)[\"'](.*?)>(.*?)</a>").matcher(result).also { matcher ->
        while (matcher.find()) {
            val link = matcher.group(0)
            posLinks["URL$i"] = link
            i++
            result = result.replaceFirst(link, "URL${i - 1}", ignoreCase = false)
        }
    }
    if (includeEmail) {
        PatternsCompat.EMAIL_ADDRESS.matcher(result).also { matcher ->
            while (matcher.find()) {
                val link = matcher.group(0)
                val newLink = "<a style='color:#7CB342;' href='mailto:$link'>$link</a>"
                posLinks["URL$i"] = newLink
                i++
                result = result.replaceFirst(link, "URL${i - 1}", ignoreCase = false)
            }
        }
    }
    if (includePhone) {
        Patterns.PHONE.matcher(result).also { matcher ->
            while (matcher.find()) {
                val link = matcher.group(0)
                var newLink = "<a style='color:#7CB342;' href='tel:$link'>$link</a>"
                // A number counts only when removeSeparators leaves more than six characters and
                // the raw match has no colon, dot or " - ".
                val canPhone = PhoneNumberHelper.removeSeparators(link).length > 6 && !(link.contains(":") || link.contains(".") || link.contains(" - "))
                // Skip numbers that sit next to symbols typical for URLs or attributes
                val badSymbols = listOf("=", "/", "&", "\"", "'")
                var pos = result.indexOf(link)
                if (pos > 0 && badSymbols.contains(result[pos - 1].toString())) {
                    continue
                }
                pos = result.lastIndexOf(link)
                if (pos < result.lastIndex && badSymbols.contains(result[pos + 1].toString())) {
                    continue
                }

                if (!canPhone) continue

                posLinks["URL$i"] = newLink
                i++
                result = result.replaceFirst(link, "URL${i - 1}", ignoreCase = false)
            }
        }
    }
    PatternsCompat.AUTOLINK_WEB_URL.matcher(result).also { matcher ->
        while (matcher.find()) {
            var link = matcher.group(0)
            if (link.endsWith(".")) link = link.dropLast(1)
            val linkAddr = if (link.startsWith("http")) link else "https://$link"
            val newLink = "<a style='color:#7CB342;' href='$linkAddr'>$link</a>"
            posLinks["URL$i"] = newLink
            i++
            result = result.replaceFirst(link, "URL${i - 1}")
        }
    }

    // Placeholders are restored newest first, so with ten or more links "URL10" is replaced before
    // "URL1" can match its prefix.
    for ((key, value) in posLinks.entries.reversed()) {
        result = result.replaceFirst(key, value)
    }

    return result
}

/**
 * Any < followed later by > counts, with quoted text allowed in between, so plain "1 < 2 > 0" also
 * reports true.
 */
fun String.hasHtmlTags(): Boolean {
    val pattern = Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>")
    return pattern.matcher(this).find()
}

fun String.fromHtml(flag: Int = Html.FROM_HTML_MODE_COMPACT): Spanned =
    Html.fromHtml(this, flag)

/**
 * Only exact lowercase opening tags without attributes are renamed. A fresh ListTagHandler for
 * each call starts numbering anew.
 */
@Suppress("DEPRECATION")
fun String.fromHtmlWithListTagHandler(flag: Int = Html.FROM_HTML_MODE_COMPACT): Spanned =
    Html.fromHtml(
        replace("<ol>", "<$C_ORDERED_LIST_TAG>")
            .replace("<ul>", "<$C_UNORDERED_LIST_TAG>")
            .replace("<li>", "<$C_LIST_ITEM_TAG>"),
        flag, null, ListTagHandler()
    )

fun String.convertFromHtmlIfNeeded(): String = if (hasHtmlTags()) this.fromHtml().toString() else this
