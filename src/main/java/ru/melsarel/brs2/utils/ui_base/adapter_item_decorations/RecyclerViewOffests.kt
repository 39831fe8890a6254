/*
 * Extension functions that attach offset and divider decorations to a RecyclerView. Each Float
 * argument goes through getPx and is truncated to Int before it reaches the decoration
 * constructor.
 */
package ru.melsarel.brs2.utils.ui_base.adapter_item_decorations

import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.utils.getPx

const val DEFAULT_OFFSET_SUM = 32.0f
const val DEFAULT_OFFSET_VALUE = 16.0f

/**
 * This adds two separate decorations, vertical first and then horizontal. RecyclerView sums the
 * insets of all its decorations, so calling this twice doubles the offsets.
 */
fun RecyclerView.addItemOffsets(
    topOffset: Float = DEFAULT_OFFSET_VALUE,
    bottomOffset: Float = DEFAULT_OFFSET_VALUE,
    startOffset: Float = DEFAULT_OFFSET_VALUE,
    endOffset: Float = DEFAULT_OFFSET_VALUE
) {
    addItemDecoration(VerticalOffsetItemDecoration(topOffset.getPx().toInt(), bottomOffset.getPx().toInt()))
    addItemDecoration(HorizontalOffsetItemDecoration(startOffset.getPx().toInt(), endOffset.getPx().toInt()))
}

/**
 * Each call adds another decoration, so repeated calls stack as well.
 */
fun RecyclerView.addItemVerticalOffsets(
    topOffset: Float = DEFAULT_OFFSET_VALUE,
    bottomOffset: Float = DEFAULT_OFFSET_VALUE
) {
    addItemDecoration(VerticalOffsetItemDecoration(topOffset.getPx().toInt(), bottomOffset.getPx().toInt()))
}

fun RecyclerView.addItemHorizontalOffsets(
    startOffset: Float = DEFAULT_OFFSET_VALUE,
    endOffset: Float = DEFAULT_OFFSET_VALUE
) {
    addItemDecoration(HorizontalOffsetItemDecoration(startOffset.getPx().toInt(), endOffset.getPx().toInt()))
}

/**
 * All arguments default to zero, so a plain call passes 0 for every count and offset.
 */
fun RecyclerView.addDefaultDividerItemDecoration(
    countFirstWithoutDivider: Int = 0,
    countLastWithoutDivider: Int = 0,
    offset: Float = 0f,
    horizontalOffset: Float = 0f
) {
    addItemDecoration(
        DividerItemDecoration(
            context,
            countFirstWithoutDivider,
            countLastWithoutDivider,
            offset.getPx().toInt(),
            horizontalOffset.getPx().toInt()
        )
    )
}
