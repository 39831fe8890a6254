/*
 * Holds display text as a resource id, a formatted resource, a string, a char sequence or a list
 * of parts, so it can be built without a Context and resolved later. getCharSequence and getString
 * resolve each case against a Context, recursing into lists. isString resolves without a Context.
 * plus concatenates values into lists.
 */
package ru.melsarel.brs2.utils.help_data

import android.content.Context
import android.text.TextUtils
import androidx.annotation.StringRes
import java.io.Serializable
import ru.melsarel.brs2.utils.toTextData

sealed class TextData : Serializable {

    companion object {
        fun set(@StringRes value: Int) = ResourceText(value)

        fun set(@StringRes value: Int, vararg substitution: Any) =
            ResourceTextSubstitution(value, substitution.toList())

        fun set(@StringRes value: Int, substitution: List<Any>) =
            ResourceTextSubstitution(value, substitution)

        fun set(value: String) = StringText(value)
        fun set(value: CharSequence) = CharSequenceText(value)
        fun set(list: List<TextData>) = ListTextData(list)

        val empty: TextData = StringText("")
        val gap: TextData = StringText(" ")
        val colon: TextData = StringText(":")
    }

    /**
     * Joining with TextUtils.concat keeps spans. TextData substitution arguments are resolved
     * recursively before formatting, and other arguments pass through unchanged.
     */
    fun getCharSequence(context: Context): CharSequence = when (this) {
        is ResourceText -> context.getString(res)
        is ResourceTextSubstitution -> context.getString(res, *substitution.map { if (it is TextData) it.getCharSequence(context) else it }.toTypedArray())
        is StringText -> text
        is CharSequenceText -> text
        is ListTextData -> list.map { it.getCharSequence(context) }.fold("" as CharSequence) { a, b -> TextUtils.concat(a, b) }
    }

    fun getString(context: Context): String = when (this) {
        is ResourceText -> context.getString(res)
        is ResourceTextSubstitution -> context.getString(res, *substitution.map { if (it is TextData) it.getString(context) else it }.toTypedArray())
        is StringText -> text
        is ListTextData -> list.map { it.getString(context) }.fold("") { a, b -> a + b }
        is CharSequenceText -> text.toString()
    }

    fun isString(): String? = when (this) {
        is ResourceText -> null
        is ResourceTextSubstitution -> null
        is StringText -> text
        is CharSequenceText -> text.toString()
        is ListTextData -> {
            val listStrings = list.map { it.isString() }
            // A list yields null if any part needs a resource, so ["a", "b"] gives "ab" but ["a",
            // resource] gives null; an empty list gives an empty string.
            if (listStrings.isNotEmpty() && listStrings.any{it == null}) null
            else listStrings.joinToString(separator = "")
        }
    }

    /**
     * Each check returns null, not false, when the text can only be resolved with a Context.
     */
    fun isNotBlank(): Boolean? = isString()?.let { it.isNotBlank() }
    fun isNotEmpty(): Boolean? = isString()?.let { it.isNotEmpty() }
    fun isBlank(): Boolean? = isString()?.let { it.isBlank() }
    fun isEmpty(): Boolean? = isString()?.let { it.isEmpty() }

    /**
     * Appending to a list copies it and adds the part at the end, so (a + b) + c gives one list of
     * three, while a + (b + c) nests a list inside a list.
     */
    operator fun plus(textData: TextData): TextData =
        when (this) {
            is ListTextData ->
                ListTextData(list.toMutableList().also { it.add(textData) }.toList())

            else -> ListTextData(listOf(this, textData))
        }

    operator fun plus(text: String): TextData = plus(text.toTextData())

    data class ResourceText(@StringRes var res: Int) : TextData()

    data class ResourceTextSubstitution(@StringRes var res: Int, var substitution: List<Any>) :
        TextData()

    data class StringText(var text: String) : TextData()
    data class CharSequenceText(val text: CharSequence) : TextData()
    data class ListTextData(val list: List<TextData>) : TextData()
}
