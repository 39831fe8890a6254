/*
 * Binds one attribute row as a title and value pair.
 */
package ru.melsarel.brs2.feature_dynamic_payments.ui.adapter.viewholders

import ru.melsarel.brs2.core_resource.databinding.ItemBaseInfoBinding
import ru.melsarel.brs2.feature_dynamic_payments.model.AttributeResponsesModel
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class AttributesViewHolder(binding: ItemBaseInfoBinding) :
    BaseViewHolder<ItemBaseInfoBinding, AttributeResponsesModel>(binding) {

    override fun onBind(item: AttributeResponsesModel) {
        with(binding) {
            itemBaseInfoTitle.text = item.title
            // Shows visibleValue when it has text and falls back to the raw value otherwise, e.g.
            // visibleValue "" and value "42" shows "42".
            itemBaseInfoValue.text = item.visibleValue.ifEmpty { item.value }
        }
    }
}
