/*
 * Binds a reference row, showing its title and passing its number to the listener on tap.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.references

import ru.melsarel.brs2.profile.databinding.ItemReferenceBinding
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferencesUiModel
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class ReferencesViewHolder(
    private val listener: Listener,
    binding: ItemReferenceBinding
) : BaseViewHolder<ItemReferenceBinding, ReferencesUiModel>(binding) {

    override fun onBind(item: ReferencesUiModel) {
        binding.title.setText(item.title)

        // The click listener is replaced on every bind, so a recycled row reports the number of
        // the item it now shows.
        binding.root.setOnClickListener { listener.onReferencesClick(item.number) }
    }

    interface Listener {
        fun onReferencesClick(number: Int) {}
    }

}
