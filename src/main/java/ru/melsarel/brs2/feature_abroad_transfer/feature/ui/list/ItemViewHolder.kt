/*
 * Binds one row of the shared item layout to one of three model types: country send operation,
 * send action or payee info. onBind picks an overloaded bind by the item's runtime type. Each bind
 * sets the name text and loads a circle-cropped image, with R.drawable.ic_logo_brs as the fallback
 * drawable. onBind then wires a row click that passes the bound item back through the listener
 * supplied by the adapter. An Item of any other type matches no branch, so no text or image is
 * set, but it still gets the click handler.
 */
package ru.melsarel.brs2.feature_abroad_transfer.feature.ui.list

import android.graphics.Color
import ru.melsarel.brs2.feature_abroad_transfer.R
import ru.melsarel.brs2.feature_abroad_transfer.databinding.ItemCommonLayoutBinding
import ru.melsarel.brs2.rest_api.glide.loadImageWithParams
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.CountrySendOperationModel
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.PayeeInfoModel
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.SendActionModel
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder
import ru.melsarel.brs2.utils.ui_base.Item

internal class ItemViewHolder(
    binding: ItemCommonLayoutBinding,
    private val clickListener: (Item) -> Unit,
) : BaseViewHolder<ItemCommonLayoutBinding, Item>(binding) {

    override fun onBind(item: Item) = with(binding){
        when (item) {
            is CountrySendOperationModel -> bind(this, item)
            is SendActionModel ->  bind(this, item)
            is PayeeInfoModel ->  bind(this, item)
        }
        // The listener is set again on every bind and replaces the previous one, so a recycled
        // holder always reports the item it currently shows.
        root.setOnClickListener {
            clickListener.invoke(item)
        }
    }

    private fun bind(binding: ItemCommonLayoutBinding, item: PayeeInfoModel) = with(binding) {
        tvName.setText(item.name)
        ivImage.loadImageWithParams(
            item.image.image,
            R.drawable.ic_logo_brs,
            isCircleCrop = true,
            background = try {
                item.image.backgroundColor?.let { Color.parseColor(it) }
            } catch (e: Exception) {
                null
            }
        )
    }

    private fun bind(binding: ItemCommonLayoutBinding, item: SendActionModel) = with(binding){
        tvName.setText(item.actionName)
        ivImage.loadImageWithParams(
            item.actionImage.image,
            R.drawable.ic_logo_brs,
            isCircleCrop = true,
            background = try {
                item.actionImage.backgroundColor?.let { Color.parseColor(it) }
            } catch (e: Exception) {
                null
            }
        )
    }

    /**
     * Here image is nullable, unlike in the other two models, so both the image source and the
     * background become null when it is absent.
     */
    private fun bind(binding: ItemCommonLayoutBinding, item: CountrySendOperationModel) = with(binding){
        tvName.setText(item.countryName)
        ivImage.loadImageWithParams(
            item.image?.image,
            R.drawable.ic_logo_brs,
            isCircleCrop = true,
            background = try {
                item.image?.backgroundColor?.let { Color.parseColor(it) }
            } catch (e: Exception) {
                null
            }
        )
    }
}
