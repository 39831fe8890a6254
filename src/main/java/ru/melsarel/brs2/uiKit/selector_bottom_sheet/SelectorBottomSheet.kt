/*
 * Collects selector items, a title and a cancel callback, copies them into a
 * SelectorBottomSheetType when build is called, and then shows that type. Items and title must be
 * set before build, because build copies them into the type at that moment. show refuses to run
 * until build has stored a context. During build each item's click listener is wrapped to set a
 * selection flag. The callback passed to the type's show reads that flag: it calls the cancel
 * listener only when no item was picked, then drops the context.
 */
package ru.melsarel.brs2.uikit.selector_bottom_sheet

import android.content.Context
import ru.melsarel.brs2.uiKit.R
import ru.melsarel.brs2.uikit.selector_bottom_sheet.models.ClassicSelector
import ru.melsarel.brs2.uikit.selector_bottom_sheet.models.ItemForSelectorBS
import ru.melsarel.brs2.uikit.selector_bottom_sheet.models.SelectorBottomSheetType
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.isNull
import ru.melsarel.brs2.utils.help_data.TextData

class SelectorBottomSheet(private var typeSelector: SelectorBottomSheetType = ClassicSelector()) {
    private val listItems = arrayListOf<ItemForSelectorBS>()
    private var titleName: TextData? = TextData.ResourceText(R.string.choose_pls)
    private var isBuild = false
    private var context: Context? = null
    private var isSelectItem = false
    private var cancelListener: () -> Unit = {}

    fun addItem(item: ItemForSelectorBS): SelectorBottomSheet {
        this.listItems.add(item)
        return this
    }

    fun addItems(items: List<ItemForSelectorBS>): SelectorBottomSheet {
        this.listItems.addAll(items)
        return this
    }

    fun build(context: Context): SelectorBottomSheet {
        this.context = context
        typeSelector.apply {
            this@apply.init(context)
            this@apply.setTitle(titleName)
            val items = mutableListOf<ItemForSelectorBS>()
            // The same item objects are changed in place. If build runs again, for example from
            // changeType, each listener is wrapped once more; the extra wrapper only sets the flag
            // again.
            listItems.toList().forEach {
                val listener = it.clickListener
                it.clickListener = {
                    this@SelectorBottomSheet.isSelectItem = true
                    listener()
                }
                items.add(it)
            }
            this@apply.addItems(items)
        }
        isBuild = true
        return this
    }

    fun changeType(type: SelectorBottomSheetType): SelectorBottomSheet {
        typeSelector.clear()
        typeSelector = type
        // Rebuilding into the new type happens only when build already ran and the context is
        // still held. After the show callback has cleared the context, the new type stays empty
        // and show returns false.
        context.let {
            if (isBuild && it.isNotNull()) build(it!!)
        }
        return this
    }

    fun setCancelListener(listener: () -> Unit): SelectorBottomSheet {
        this.cancelListener = listener
        return this
    }

    fun setTitle(title: TextData?): SelectorBottomSheet {
        this.titleName = title
        return this
    }

    fun show(): Boolean {
        if (!isBuild || context.isNull()) return false
        // Clearing the flag here stops a pick made during an earlier show from hiding a later
        // cancel.
        isSelectItem = false
        typeSelector.show {
            if (!isSelectItem) cancelListener()
            context = null
        }
        return true
    }
}
