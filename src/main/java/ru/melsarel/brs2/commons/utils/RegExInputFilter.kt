/*
 * Accepts or rejects an edit by testing the text as it would look afterwards against a full-match
 * pattern.
 */
package ru.melsarel.brs2.commons.utils

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class RegExInputFilter(private val pattern: Pattern) : InputFilter {

    override fun filter(source: CharSequence,
                        start: Int,
                        end: Int,
                        dest: Spanned,
                        dstart: Int,
                        dend: Int): CharSequence? {
        // Prefix before dstart, the inserted source range, and the rest after dend.
        val text = dest.subSequence(0, dstart).toString() +
                source.subSequence(start, end) +
                dest.subSequence(dend, dest.length).toString()

        // null keeps the edit and "" drops it. The pattern must match every intermediate state,
        // including the empty text left after deleting everything.
        return if (pattern.matcher(text).matches()) null else ""
    }
}
