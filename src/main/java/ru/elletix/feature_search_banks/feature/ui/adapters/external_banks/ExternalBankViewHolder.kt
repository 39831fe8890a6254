/*
 * Binds one external bank row: it fills the name, BIK and correspondent account texts from the UI
 * model and reports taps through the click listener that ExternalBanksAdapter passes in when it
 * creates the holder. Only the item id goes back to the listener, not the whole model.
 */
package ru.elletix.feature_search_banks.feature.ui.adapters.external_banks

import ru.elletix.feature_search_banks.databinding.ItemExternalBankLayoutBinding
import ru.elletix.feature_search_banks.feature.model.external.ExternalBankUiModel
import ru.elletix.feature_search_banks.feature.utils.SearchExternalBankClickListener
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

/**
 * Класс для отображения элемента в списке
 */
class ExternalBankViewHolder(
    binding: ItemExternalBankLayoutBinding,
    private val clickListener: SearchExternalBankClickListener
) : BaseViewHolder<ItemExternalBankLayoutBinding, ExternalBankUiModel>(binding) {

    /**
     * Логика отображения
     *
     * @param item модель для отображения
     */
    override fun onBind(item: ExternalBankUiModel) {
        binding.apply {
            bankName.setText(item.name)
            bankBik.setText(item.bik)
            bankCorrAccount.setText(item.corrAccount)
            // The tap listener is replaced on every bind, so a recycled row reports the id of the
            // item it shows now, not the one it showed before.
            root.setOnClickListener {
                clickListener.onClickBank(item.id)
            }
        }
    }

}
