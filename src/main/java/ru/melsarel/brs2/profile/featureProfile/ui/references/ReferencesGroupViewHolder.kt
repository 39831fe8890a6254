/*
 * Binds a reference-group row: it shows the group's name and reports the group's id to the
 * listener when the row is tapped.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.references

import ru.melsarel.brs2.profile.databinding.ItemReferenceGroupBinding
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferencesGroupUiModel
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class ReferencesGroupViewHolder(
    private val listener: Listener,
    binding: ItemReferenceGroupBinding
) : BaseViewHolder<ItemReferenceGroupBinding, ReferencesGroupUiModel>(binding) {

    override fun onBind(item: ReferencesGroupUiModel) {
        binding.referencesGroupTitle.setText(item.name)

        binding.root.setOnClickListener { listener.onReferencesGroupClick(item.groupId) }
    }

    interface Listener {
        /**
         * The empty default body lets an implementer that does not need group clicks skip
         * overriding it.
         */
        fun onReferencesGroupClick(groupId: Int) {}
    }

}
