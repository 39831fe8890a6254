/*
 * Bundles the text, icon, switch model, optional bank product and change callback that configure
 * one settings row; the callback receives that same optional product.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.view.transfers.model

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.mobbank.components.CompoundButtonViewModel

/**
 * Информация, необходимая для конфигурирования вью
 */
data class ViewItemData(
    val title: String,
    val description: String,
    val iconId: Int,
    val switchStateModel: CompoundButtonViewModel,
    val bankProduct: BankProductInfo?,
    val showBottomSeparator: Boolean,
    val onChangeStateAction: (BankProductInfo?) -> Unit
) {

    companion object {
        /**
         * Empty placeholder with icon id -1, no product and a no-op callback; being private, it is
         * only usable inside this class.
         */
        private val NULL = ViewItemData(
            title = "",
            description = "",
            iconId = -1,
            switchStateModel = CompoundButtonViewModel.NULL,
            bankProduct = null,
            showBottomSeparator = false
        ) {}
    }
}
