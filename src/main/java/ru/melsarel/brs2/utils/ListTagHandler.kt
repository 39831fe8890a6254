/*
 * Renders the renamed list tags as plain-text bullets or numbers, keeping its state on the
 * instance between tags.
 */
package ru.melsarel.brs2.utils

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

@Suppress("DEPRECATION")
internal class ListTagHandler : Html.TagHandler {
    /**
     * Set by both opening and closing list tags, so it holds the last list tag seen.
     */
    var parentListTag: String? = null
    var firstUO = true
    var firstO = true
    /**
     * Never reset, so numbering continues across every ordered list rendered by the same instance.
     */
    var index = 1
    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader?) {
        when (tag){
            "custom-ul" -> {
                parentListTag = "custom-ul"
            }
            "custom-ol" -> {
                parentListTag = "custom-ol"
            }
            "custom-li" -> {
                // Only opening item tags write text. For example, an ordered list with items A and
                // B yields "\n\n\t1. A\n\t2. B".
                if (parentListTag == "custom-ul") {
                    if (opening) {
                        if (firstUO) {
                            output.append("\n")
                        }
                        firstUO = false
                        output.append("\n\t\u2022 ")
                    }
                }
                if (parentListTag == "custom-ol") {
                    if (opening) {
                        if (firstO) {
                            output.append("\n")
                        }
                        firstO = false
                        output.append("\n\t$index. ")
                        index++
                    }
                }
            }
        }
    }
}
