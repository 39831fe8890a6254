/*
 * Binds one bank row. A BankModel shows its image, with its default image as the second argument,
 * and its name. Any other item shows the ic_logo_sbp drawable and the another_bank string.
 * Selected rows get a 2 dp stroke, and unselected rows are reset to 0 because holders are
 * recycled.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.ui.adapter

import android.os.SystemClock
import ru.melsarel.brs2.feature_payments_help.model.Bank
import ru.melsarel.brs2.feature_transfer_by_phone.R
import ru.melsarel.brs2.feature_transfer_by_phone.databinding.ItemBankBinding
import ru.melsarel.brs2.utils.dpToPx
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class ItemBankViewHolder(
    binding: ItemBankBinding,
    private val clickListener: (Bank, Int) -> Unit
) : BaseViewHolder<ItemBankBinding, Bank>(binding) {

    override fun onBind(item: Bank) {
        binding.ivBank.setImageData(
            if (item is Bank.BankModel) item.image else ImageData.set(R.drawable.ic_logo_sbp),
            (item as? Bank.BankModel)?.defaultImage
        )
        if (item is Bank.BankModel) binding.tvName.text = item.name
        else binding.tvName.text = context.getString(R.string.another_bank)
        binding.root.strokeWidth = if (item.isSelected) {
            context.dpToPx(2f).toInt()
        } else 0
        // Ignore repeated clicks within 250 ms of the last accepted one
        var clickTime = 0L
        // clickTime is created anew on each bind, so rebinding resets the window. layoutPosition
        // is read when the click happens, so the listener gets the row's current position.
        binding.root.setOnClickListener {
            if (SystemClock.uptimeMillis() <= clickTime + 250) return@setOnClickListener
            clickTime = SystemClock.uptimeMillis()
            clickListener.invoke(item, layoutPosition)
        }
    }
}
