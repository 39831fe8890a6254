/*
 * Builds a selector list inside a Material Dialogs bottom sheet from an inflated binding. init
 * must run first: it stores the context and inflates the layout. Without it, setTitle and addItems
 * do nothing and show returns false. When the sheet is dismissed, by a row click or otherwise,
 * clear runs before the caller's listener, so the object needs a new init before reuse.
 */
package ru.melsarel.brs2.uikit.selector_bottom_sheet.models

import android.content.Context
import android.view.LayoutInflater
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import ru.melsarel.brs2.uiKit.databinding.SelectorBottomSheetBinding
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.isNull
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.help_data.TextData

class ClassicSelector : SelectorBottomSheetType {

    private var binding: SelectorBottomSheetBinding? = null
    private var context: Context? = null
    private var dialog: MaterialDialog? = null

    override fun addItems(items: List<ItemForSelectorBS>) {
        binding?.run {
            items.forEach { dataItems ->
                containerItems.addView(dataItems.view(root.context).apply {
                    setOnClickListener {
                        dataItems.clickListener()
                        // A row click runs the item's own action first, then closes the sheet,
                        // which fires the dismiss listener registered in show.
                        dialog?.dismiss()
                    }
                })
            }
        }
    }

    override fun clear() {
        binding?.run {
            containerItems?.removeAllViews()
        }
        binding = null
        dialog = null
        context = null
    }

    override fun init(context: Context) {
        this.context = context
        binding = SelectorBottomSheetBinding.inflate(LayoutInflater.from(context))
    }

    override fun setTitle(title: TextData?) {
        if (title == null)
            // A null title hides the title view rather than leaving it empty.
            binding?.takeIf { !it.title.isNull() }?.title?.goneInstant()
        else binding?.title?.setText(title)
    }

    override fun show(dismissListener: () -> Unit): Boolean {
        if (context.isNull() || binding.isNull()) return false
        // The dialog is stored so row clicks can dismiss it; the method returns true once it is
        // built and shown.
        return MaterialDialog(context!!, BottomSheet(LayoutMode.WRAP_CONTENT)).customView(view = (binding!!.root)).cornerRadius(16f).apply {
            setOnDismissListener {
                clear()
                dismissListener()
            }
            show()
        }.also { dialog = it }.let { true }
    }

}
