/*
 * When invoked as a plain function, fills the source product selector on the card-number transfer
 * fragment. It sets the header, may add a header button that calls the fragment's add-card
 * handler, and then passes the products and the preselected item to the selector.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.bankproducts.selector.BankProductSelector
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade

/**
 * Показывает продукты источника в селекторе.
 */
private class ShowSourceBankProductsAction(
        private val fragment: CardNumberTransferFragment,
        private val bankProducts: List<BankProductInfo>,
        private val selected: BankProductInfo?) : () -> Unit {

    override fun invoke() {
        // Each step looks up the selector again through fragment.view!!, so invoking this before
        // the fragment's view exists or after it is destroyed throws.
        fragment.view!!.findViewById<BankProductSelector>(R.id.sourceProductSelector).setHeader("С карты")

        // Кнопка "Добавить карту" нужна только для перевода между своими картами,
        // если поддерживаются операции с другими банками.
        if (fragment.isTransferToSelf() && PaymentsFacade.isAnotherBankOperationsSupported()) {
            fragment.view!!.findViewById<BankProductSelector>(R.id.sourceProductSelector).showHeaderButton("Добавить карту", {
                fragment.onAddNewCardRequested()
            })
        }

        // The selector gets the child fragment manager along with its own view id.
        fragment.view!!.findViewById<BankProductSelector>(R.id.sourceProductSelector)
                .setBankProducts(fragment.childFragmentManager, R.id.sourceProductSelector, bankProducts, selected)
    }

}
