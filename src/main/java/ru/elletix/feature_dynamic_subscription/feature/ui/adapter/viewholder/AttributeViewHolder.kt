/*
 * Binds an attribute row by writing its name into the title view and its value into the value
 * view, with no listeners or state of its own.
 */
package ru.elletix.feature_dynamic_subscription.feature.ui.adapter.viewholder

import ru.elletix.feature_dynamic_subscription.databinding.AttributeLayoutBinding
import ru.elletix.feature_dynamic_subscription.feature.model.ui.VisibleParamsUiModel
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

/**
 * Вью хелдер для аттрибутов
 */
internal class AttributeViewHolder(
    binding: AttributeLayoutBinding,
) : BaseViewHolder<AttributeLayoutBinding, VisibleParamsUiModel.Attribute>(binding) {
    override fun onBind(item: VisibleParamsUiModel.Attribute) {
        binding.title.setText(item.name)
        binding.value.setText(item.value)
    }
}
