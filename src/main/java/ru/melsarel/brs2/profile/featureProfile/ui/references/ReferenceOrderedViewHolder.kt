/*
 * Binds an ordered reference row. It builds its title and subtitle from string resources filled
 * with the reference's fields. A tap passes the reference id to the listener.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.references

import ru.melsarel.brs2.profile.R
import ru.melsarel.brs2.profile.databinding.ItemReferenceOrderedBinding
import ru.melsarel.brs2.profile.featureProfile.model.references.OrderedReferenceModel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class ReferenceOrderedViewHolder(
    private val listener: Listener,
    binding: ItemReferenceOrderedBinding
) : BaseViewHolder<ItemReferenceOrderedBinding, OrderedReferenceModel>(binding) {

    interface Listener {
        fun onReferenceOrderedClick(referenceId: Int) {}
    }

    override fun onBind(item: OrderedReferenceModel) {
        with(binding) {
            // The title resource is filled with the reference name and then the creation date, in
            // that order.
            tvTitle.setText(
                TextData.set(R.string.reference_ordered_title, item.referenceName, item.createDate)
            )
            // The subtitle resource takes the expiry date as its only argument.
            tvSubtitle.setText(
                TextData.set(R.string.reference_ordered_date, item.expireDate)
            )
            tvCaption.setText(item.caption)

            // Only the id is passed on, so the listener must look up any other details of the
            // reference itself.
            root.setOnClickListener {
                listener.onReferenceOrderedClick(item.referenceId)
            }
        }
    }
}
