/*
 * Defers all work to show: setTitle and addItems only store values, and show builds an
 * IosBottomSheet from them and opens it through the host fragment. init registers this object on
 * the fragment's lifecycle, so destroying the fragment dismisses any open sheet. On dismiss, the
 * caller's listener runs before clear drops the fragment, so a later show returns false.
 */
package ru.melsarel.brs2.uikit.selector_bottom_sheet.models

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.showBottomSheet

class IosSelector(private var fragment: Fragment? = null) : SelectorBottomSheetType,
    DefaultLifecycleObserver {

    private var items: List<ItemForSelectorBS> = emptyList()
    private var title: TextData? = TextData.empty
    private var dialog: IosBottomSheet? = null

    override fun addItems(items: List<ItemForSelectorBS>) {
        this.items = items
    }

    override fun clear() {
        items = emptyList()
        title = TextData.empty
        dialog = null
        fragment = null
    }

    override fun init(context: Context) {
        fragment?.lifecycle?.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        dialog?.dismiss()
    }

    override fun setTitle(title: TextData?) {
        this.title = title
    }

    override fun show(dismissListener: () -> Unit): Boolean {
        fragment ?: return false
        fragment?.showBottomSheet(BottomSheetScreen("SelectorBottomSheetIOS") {
            IosBottomSheet(title, items) {
                dismissListener()
                clear()
            }.also {
                // Kept so onDestroy can dismiss the sheet that is showing.
                this.dialog = it
            }
        })
        return true
    }
}
