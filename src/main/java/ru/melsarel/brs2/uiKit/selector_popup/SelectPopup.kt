/*
 * Shows a list of selectable rows in a PopupWindow, either dropped below an anchor view or centred
 * over it. Callers configure it through the setters, which only store state, and then call
 * showPopUp, which reads that state to inflate one row per item into the main container and the
 * optional additional container. A row click reports its index to the matching callback and
 * dismisses the popup. Dismissal then tells onCancel whether a selection had been preset.
 */
package ru.melsarel.brs2.uikit.selector_popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import ru.melsarel.brs2.uiKit.R
import ru.melsarel.brs2.uiKit.databinding.ItemSelectPopupBinding
import ru.melsarel.brs2.uiKit.databinding.LayoutSelectPopupBinding
import ru.melsarel.brs2.utils.getPx
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.hideIf
import ru.melsarel.brs2.utils.hideInstant
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.showInstant

class SelectPopup(private val context: Context, private val onItemClick: (Int) -> Unit,
                  private val onAdditionalItemClick: (Int) -> Unit = {}) {

    // Created only in showPopUp. Row click listeners read it, which works because it is assigned
    // before the popup is shown and its rows can be clicked.
    private lateinit var popup: PopupWindow
    private val binding: LayoutSelectPopupBinding = LayoutSelectPopupBinding.inflate(LayoutInflater.from(context))
    private var filters = emptyList<SelectPopupItem>()
    private var additionalFilters = emptyList<SelectPopupItem>()
    // When false, the selected-row marker is removed from every main row, and from additional rows
    // unless the default-selector case applies.
    private var filterSelectedFlag = true
    // Index into filters of the preset selection, where -1 means none. Row clicks never change it.
    private var selectedPosition: Int = -1
    private var haveDefaultSelector = true
    private var onCancel: (Boolean) -> Unit = {}

    fun setAdditionalFilters(filters: List<SelectPopupItem>) {
        this.additionalFilters = filters
    }

    fun setFilterSelected(position: Int) {
        this.selectedPosition = position
    }

    // Despite the name, this only switches the selection marker off, and no method sets it back to
    // true.
    fun setFilterSelectedFlag() { this.filterSelectedFlag = false}


    fun setFilters(filters: List<SelectPopupItem>) {
        this.filters = filters
    }

    fun setOnCancelPopup(onCancel: (Boolean) -> Unit = {}) {
        this.onCancel = onCancel
    }

    fun setTitle(title : TextData?){
        binding.filterPopupTitle.setTextWithVisibilityGone(title)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun showPopUp(anchor: View, showInCenter : Boolean = false) {
        val root = binding.root
        filters.forEachIndexed { index, item ->
            binding.filterPopupContainer.apply {
                val curItemBinding = ItemSelectPopupBinding.inflate(LayoutInflater.from(this@SelectPopup.context))

                curItemBinding.selectPopupTitle.setText(item.title)
                if(item.image != null){
                    curItemBinding.selectPopupImageLayout.showInstant()
                    curItemBinding.selectPopupImageBackground.showIf(item.showImageBackground)
                    curItemBinding.selectPopupImage.setImageData(item.image)
                }
                // Example: with selectedPosition 2, only the third row keeps its icon visible.
                if(!filterSelectedFlag) curItemBinding.selectPopupSelectedIcon.goneInstant()
                else curItemBinding.selectPopupSelectedIcon.hideIf(index != selectedPosition)
                curItemBinding.root.setOnClickListener {
                    onItemClick(index)
                    popup.dismiss()
                }
                addView(curItemBinding.root)
            }
        }

        if (additionalFilters.isNotEmpty()) {
            binding.viewAdditional.showInstant()
            binding.addFilterPopupContainer.showInstant()
            additionalFilters.forEachIndexed { index, it ->
                val curItemBinding = ItemSelectPopupBinding.inflate(LayoutInflater.from(context))
                // With no preset main selection, every additional row shows the marker, and this
                // takes priority over filterSelectedFlag unless withoutDefaultSelector was called.
                if (haveDefaultSelector && selectedPosition == -1)
                    curItemBinding.selectPopupSelectedIcon.showInstant()
                else if (!filterSelectedFlag)
                    curItemBinding.selectPopupSelectedIcon.goneInstant()
                else curItemBinding.selectPopupSelectedIcon.hideInstant()
                curItemBinding.selectPopupTitle.setText(it.title)
                curItemBinding.root.setOnClickListener {
                    onAdditionalItemClick(index)
                    popup.dismiss()
                }
                binding.addFilterPopupContainer.addView(curItemBinding.root)
            }
        }


        // Measuring with UNSPECIFIED specs yields the content's natural height, which is then
        // fixed as the popup height.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        popup = PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popup.height = root.measuredHeight
        popup.contentView = root
        // Consume all touches on the popup content
        root.setOnTouchListener { _, _ -> true }
        popup.apply {
            setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_white_rounded_10dp))

            elevation = 24f
            // Reports true when setFilterSelected gave a position other than -1, whether the popup
            // closed by a row click or in some other way.
            setOnDismissListener { onCancel(selectedPosition != -1) }
        }
        // The drop-down variant places the popup below the anchor with a vertical offset of
        // 8.getPx().
        if(showInCenter)
            popup.showAtLocation(anchor, Gravity.CENTER, 0, 0)
        else popup.showAsDropDown(anchor, 0, 8.getPx().toInt())
    }

    fun withoutDefaultSelector() {
        this.haveDefaultSelector = false
    }
}
