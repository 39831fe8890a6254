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
) {
    /**
     * Only part of the fields go into the DTO: view, both actions, serverImageUrl, the styles and
     * data are dropped, so the DTO cannot restore them.
     */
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

    /**
     * Shows just title and value, leaving out callbacks and views.
     */
    override fun toString() = "DetailItem [$title: $value]"

    companion object
}
