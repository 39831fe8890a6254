/*
 * Binds one QR transfer entry to a horizontal supplier card. The card shows a title, an optional
 * image and an optional formatted sum, and a click hands the entry back. Values come from the
 * model's own fields first. When those are missing, they fall back to entries in
 * supplierDetailsResponses matched by fieldCode.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.ui.adapters

import ru.melsarel.brs2.feature_qr_code_scanner.databinding.ItemSupplierHorizontalBinding
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.ifNotEmpty
import ru.melsarel.brs2.utils.setImage
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.toMoneyString
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferInfoModelV2
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder
import timber.log.Timber

class ItemSupplierViewHolder(
    binding: ItemSupplierHorizontalBinding,
    private val itemClickAction: (QrTransferInfoModelV2) -> Unit
) :
    BaseViewHolder<ItemSupplierHorizontalBinding, QrTransferInfoModelV2>(binding) {

    companion object {
        private const val AMOUNT_KEY = "amount"
        private const val SUM_KEY = "sum"
        private const val NAME_KEY = "receiverName"
    }

    override fun onBind(item: QrTransferInfoModelV2) = with(binding) {
        // An empty receiverName falls back to the detail whose fieldCode is "receiverName". If no
        // such detail exists, the title is set to null.
        supplierHorizontalTitle.text = item.receiverName.ifEmpty {
            item.supplierDetailsResponses.find { it.fieldCode == NAME_KEY }?.valueField
        }

        item.image?.let {
            supplierHorizontalImage.setImage(it)
            supplierHorizontalImage.showInstant()
        } ?: supplierHorizontalImage.goneInstant()

        try {
            (item.amount?.let { amount ->
                amount.amount.toMoneyString(item.amount?.currency?.symbol ?: "")
            } ?: item.supplierDetailsResponses
                .find { it.fieldCode == AMOUNT_KEY || it.fieldCode == SUM_KEY }
                ?.valueField
                ?.ifNotEmpty {
                    // сумма в копейках, переводим в рубли и форматируем
                    it.toDouble()
                        .div(100)
                        .toMoneyString(CurrencyIsoCode.RUB.symbol)
                })?.let { sum ->

                tvSum.text = sum
                tvSum.showInstant()
            } ?: run {
                tvSum.goneInstant()
            }
        } catch (exception: Exception) {
            Timber.e(exception)
        }

        // The listener is set again on every bind so that it captures the item now shown, not one
        // from an earlier use of this holder.
        supplierHorizontalContent.setOnClickListener {
            itemClickAction.invoke(item)
        }
    }
}
