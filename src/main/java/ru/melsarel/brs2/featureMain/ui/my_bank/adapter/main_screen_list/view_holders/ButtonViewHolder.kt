/*
 * Binds a ButtonItemUIModel to the open-new-product button layout: the root view shows the item's
 * title, and clicking it runs that item's onClick callback.
 */
package ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.view_holders

import ru.melsarel.brs2.featureMain.databinding.OpenNewProductButtonItemBinding
import ru.melsarel.brs2.featureMain.model.ui_model.ButtonItemUIModel
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class ButtonViewHolder(
    binding: OpenNewProductButtonItemBinding,
) : BaseViewHolder<OpenNewProductButtonItemBinding, ButtonItemUIModel>(binding) {

    override fun onBind(item: ButtonItemUIModel) {
        with(binding) {
            root.setText(item.title)
            // The lambda captures the item from this bind, so the callback always matches the
            // current item.
            root.onSafeClick {
                item.onClick()
            }
        }
    }
}
