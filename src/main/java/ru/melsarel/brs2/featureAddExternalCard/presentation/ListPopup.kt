/*
 * Shows a dropdown list of strings in a ListPopupWindow sized to its widest row. Callers set
 * options on Builder and call build(), which passes the collected values to the secondary
 * constructor. That constructor runs init(), which installs an ArrayAdapter over the strings, sets
 * the anchor, makes the height wrap content and takes the width from measureContentWidth.
 */
package ru.melsarel.brs2.featureAddExternalCard.presentation

import android.content.Context
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ListAdapter
import android.widget.ListPopupWindow
import androidx.annotation.LayoutRes

class ListPopup private constructor(
    private val context: Context,
    private val anchor: View?,
    @LayoutRes private val itemLayout: Int = android.R.layout.simple_list_item_1,
    private val items: List<String>,
    private val clickListener: AdapterView.OnItemClickListener?
): ListPopupWindow(context) {

    /**
     * Each setter stores one value and returns the same builder, so calls can be chained. If a
     * setter is not called, the popup gets no anchor, no items and the simple_list_item_1 row
     * layout.
     */
    class Builder constructor(
        internal val context: Context
    ) {
        fun anchor(anchor: View) = apply {
            this.anchor = anchor
        }
        fun itemLayout(@LayoutRes itemLayout: Int) = apply {
            this.itemLayout = itemLayout
        }
        fun items(items: List<String>) = apply {
            this.items = items
        }
        fun onItemClickListener(clickListener: AdapterView.OnItemClickListener) = apply {
            this.clickListener = clickListener
        }
        /**
         * Reads the builder's values at this moment, so setters called afterwards do not change a
         * popup that is already built.
         */
        fun build() = ListPopup(this)

        var anchor: View? = null
            private set
        var itemLayout: Int = android.R.layout.simple_list_item_1
            private set
        var items: List<String> = emptyList()
            private set
        var clickListener: AdapterView.OnItemClickListener? = null
            private set
    }

    private constructor(builder: Builder): this(
        context = builder.context,
        anchor = builder.anchor,
        itemLayout = builder.itemLayout,
        items = builder.items,
        clickListener = builder.clickListener
    ) {
        init()
    }

    private fun init() {
        val adapter = ArrayAdapter(context, itemLayout, items)
        setAdapter(adapter)
        anchorView = anchor
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // With no items the loop measures nothing, so the width is 0.
        width = measureContentWidth(context, adapter)
    }

    // Returns the widest measured width among the adapter's item views.
    private fun measureContentWidth(
        context: Context,
        listAdapter: ListAdapter?
    ): Int {
        val mMeasureParent = FrameLayout(context)
        var maxWidth = 0
        var itemView: View? = null
        var itemType = 0

        // UNSPECIFIED puts no bound on the row, so each row reports its natural width and not one
        // clipped to a parent.
        val widthMeasureSpec =
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        val heightMeasureSpec =
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)

        val count = listAdapter?.count ?: 0
        for (i in 0 until count) {
            val positionType = listAdapter?.getItemViewType(i) ?: 0
            // A view goes back to getView for reuse only while the view type stays the same. For
            // types 0, 0, 1, the second row reuses the first row's view and the third row gets a
            // new one.
            if (positionType != itemType) {
                itemType = positionType
                itemView = null
            }

            itemView = listAdapter?.getView(i, itemView, mMeasureParent)
            itemView?.measure(widthMeasureSpec, heightMeasureSpec)

            val itemWidth = itemView?.measuredWidth ?: 0

            // For row widths 120, 300 and 180, the result is 300.
            if (itemWidth > maxWidth) {
                maxWidth = itemWidth
            }
        }

        return maxWidth
    }
}
