/*
 * Common contract for selector sheets, with factories for the Material Dialogs and fragment-based
 * variants; callers call init, then set the title and items, then show.
 */
package ru.melsarel.brs2.uikit.selector_bottom_sheet.models

import android.content.Context
import androidx.fragment.app.Fragment
import ru.melsarel.brs2.utils.help_data.TextData

interface SelectorBottomSheetType {

    companion object {
        fun Classic() = ClassicSelector()
        fun IOS(fragment: Fragment) = IosSelector(fragment)
    }

    fun setTitle(title: TextData?)

    fun addItems(items: List<ItemForSelectorBS>)

    fun clear()

    fun init(context: Context)

    fun show(dismissListener: () -> Unit = {}): Boolean

}
