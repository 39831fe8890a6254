/*
 * Shows a payee's name, its INN line and its icon. The icon is loaded through the cached image
 * loader, with a default image as fallback. The INN uses the helper that hides the view when the
 * INN is absent.
 */
package ru.melsarel.brs2.feature_dynamic_payments.ui.adapter.viewholders

import android.graphics.Color
import ru.melsarel.brs2.feature_dynamic_payments.databinding.LayoutDynamicPayeeFieldBinding
import ru.melsarel.brs2.feature_dynamic_payments.model.PayeeModel
import ru.melsarel.brs2.rest_api.glide.loadImageWithCache
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class FieldsPayeeViewHolder(binding: LayoutDynamicPayeeFieldBinding) :
    BaseViewHolder<LayoutDynamicPayeeFieldBinding, PayeeModel>(binding) {

    override fun onBind(item: PayeeModel) {
        with(binding) {
            payeeName.setText(item.name)
            tvInn.setTextWithVisibilityGone(item.inn)
            payeeIcon.loadImageWithCache(item.image?.image, item.image?.default)
            item.image?.backgroundColor?.let {
                // The background color is set only when a color string is present; otherwise the
                // icon's existing background is left as it is.
                payeeIcon.setBackgroundColor(Color.parseColor(it))
            }
        }
    }
}
