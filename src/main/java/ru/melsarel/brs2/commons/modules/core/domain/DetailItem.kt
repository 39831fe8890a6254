/*
 * Describes one title/value row for a details list, with an optional image, styles, click actions
 * and attached data. MutableList helpers build such rows and append them. toDto copies only the
 * plain-data fields. It leaves out the view, the actions, the styles, the server image URL, data
 * and imageEnd.
 */
package ru.melsarel.brs2.commons.modules.core.domain

import android.os.Parcelable
import android.view.View

import androidx.annotation.StyleRes

data class DetailItem(
    val title: CharSequence,
    val value: CharSequence? = null,
    val titleMovementMethod: Boolean = false,
    val valueMovementMethod: Boolean = false,
    val leftImageParams: ImageParams? = null,
    val view: View? = null,
    val action: (() -> Unit)? = null,
    val actionExtra: (() -> Unit)? = null,
    var tag: CharSequence? = null,
    val serverImageUrl: String? = null,
    @StyleRes val titleStyle: Int? = null,
    @StyleRes val valueStyle: Int? = null,
    private val data: Any? = null,
    val isTitleSelectable: Boolean = false,
    val isValueSelectable: Boolean = false,
    private val parcelableData: Parcelable? = null,
    val imageEnd: ImageParams? = null,
) {
    fun toDto() =
        DetailItemDto(
            title,
            value,
            titleMovementMethod,
            valueMovementMethod,
            leftImageParams,
            tag,
            isTitleSelectable,
            isValueSelectable,
            parcelableData
        )

    override fun toString() = "DetailItem [$title: $value]"

    companion object
}

/**
 * Builds the row from the given fields and appends it only when addToList is true. The item is
 * returned either way, so callers can keep it without listing it.
 */
inline fun MutableList<DetailItem>.add(
    title: CharSequence,
    value: CharSequence? = null,
    addToList: Boolean = true,
    isTitleSelectable: Boolean = false,
    isValueSelectable: Boolean = false,
    tag: String? = null,
    noinline listener: (() -> Unit)? = null
): DetailItem {
    val item = DetailItem(title = title,
                          value = value,
                          action = listener,
                          tag = tag,
                          isTitleSelectable = isTitleSelectable,
                          isValueSelectable = isValueSelectable)
    if (addToList) {
        add(item)
    }
    return item
}

inline fun MutableList<DetailItem>.addIf(detailItem: DetailItem, condition: Boolean) {
    if (condition) {
        add(detailItem)
    }
}

/**
 * Uses value unless it is null or blank, otherwise defaultValue. The row is added only if the
 * chosen text is non-blank, so a value of "  " with a null default adds nothing.
 */
fun MutableList<DetailItem>.addNotBlank(
    title: CharSequence,
    value: CharSequence? = null,
    tag: String? = null,
    defaultValue: CharSequence? = null
) = apply {
    val valueToAdd = when {
        value.isNullOrBlank().not() -> value
        else -> defaultValue
    }

    if (valueToAdd.isNullOrBlank().not()) {
        add(DetailItem(title = title, value = valueToAdd, tag = tag))
    }
}

/**
 * Makes the same choice as addNotBlank but tests for emptiness, so a whitespace-only value such as
 * " " is kept as is.
 */
fun MutableList<DetailItem>.addNotEmpty(
    title: CharSequence,
    value: CharSequence? = null,
    tag: String? = null,
    defaultValue: CharSequence? = null
) = apply {
    val valueToAdd = when {
        value.isNullOrEmpty().not() -> value
        else -> defaultValue
    }

    if (valueToAdd.isNullOrEmpty().not()) {
        add(DetailItem(title = title, value = valueToAdd, tag = tag))
    }
}
