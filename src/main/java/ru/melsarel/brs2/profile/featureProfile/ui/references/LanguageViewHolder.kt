/*
 * Binds a language option row, with its text and icon, and hands the whole bound item to the
 * listener when the row is tapped.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.references

import ru.melsarel.brs2.profile.databinding.ItemReferencesLanguageBinding
import ru.melsarel.brs2.profile.featureProfile.model.references.MultiLangReferenceItemUiModel
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class LanguageViewHolder(
    private val listener: Listener,
    binding: ItemReferencesLanguageBinding
) : BaseViewHolder<ItemReferencesLanguageBinding, MultiLangReferenceItemUiModel>(binding) {

    interface Listener {
        fun onLanguageClick(langItem: MultiLangReferenceItemUiModel) {}
    }

    override fun onBind(item: MultiLangReferenceItemUiModel) {
        with(binding) {
            languageTitle.setText(item.text)
            languageImage.setImageData(item.icon)

            // The lambda captures the item from this bind, so a recycled row reports its current
            // language and not an earlier one.
            root.setOnClickListener {
                listener.onLanguageClick(item)
            }
        }
    }
}
