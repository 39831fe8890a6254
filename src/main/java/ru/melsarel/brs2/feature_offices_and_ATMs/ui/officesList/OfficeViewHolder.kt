/*
 * Binds one FilialBranch into an office row and reports taps on the row to the listener handed in
 * by the adapter.
 */
package ru.melsarel.brs2.feature_offices_and_ATMs.ui.officesList

import ru.melsarel.brs2.databinding.ItemOfficeBinding
import ru.melsarel.brs2.feature_offices_and_ATMs.presenter.utils.getDistanceString
import ru.melsarel.brs2.utils.general_models.models.address.FilialBranch
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class OfficeViewHolder(
    binding: ItemOfficeBinding,
    private val onFilialClickedListener: (FilialBranch) -> Unit
) : BaseViewHolder<ItemOfficeBinding, FilialBranch>(binding) {
    override fun onBind(item: FilialBranch) {
        binding.itemOfficeLabel.setText(item.label)
        binding.itemOfficeAddress.setText(item.address)
        binding.itemOfficeCity.setText(item.city)
        // A null distance is passed on as null; otherwise the number is converted to Float and
        // formatted by getDistanceString using the row's context.
        binding.itemOfficeDistance.setText(item.distance?.let {
            binding.root.context.getDistanceString(
                it.toFloat()
            )
        })
        // Set again on every bind so a recycled row reports the item it shows now.
        binding.root.setOnClickListener { onFilialClickedListener(item) }
    }
}
