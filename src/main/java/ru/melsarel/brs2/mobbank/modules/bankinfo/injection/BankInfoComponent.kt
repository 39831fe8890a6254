/*
 * Declares a component contract with one provision method for BankInfoDataManager and
 * member-injection methods for the prelogin screen, contacts, currency rates, the four offer list
 * fragments, offer detail and payment info. Each inject overload fills the injectable members of
 * its target, and the overload used is chosen by the argument's declared type.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.injection

import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.BankInfoDataManager
import ru.melsarel.brs2.mobbank.modules.bankinfo.contacts.ContactsActivity
import ru.melsarel.brs2.mobbank.modules.bankinfo.currency.CurrencyRatesFragment
import ru.melsarel.brs2.mobbank.modules.bankinfo.payment_info.PaymentInfoFragment
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewdetail.OfferDetailViewActivity
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.accounts.AccountOfferListFragment
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.cards.CardOfferListFragment
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.deposits.DepositOfferListFragment
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.insurance.InsuranceOfferListFragment
import ru.melsarel.brs2.mobbank.modules.prelogin.view.PreloginActivity

interface BankInfoComponent {
    /**
     * Provision method: hands out the graph's BankInfoDataManager directly, with no injection
     * target.
     */
    fun bankInfoDataManager(): BankInfoDataManager

    fun inject(target: PreloginActivity)

    fun inject(target: ContactsActivity)
    fun inject(target: CurrencyRatesFragment)

    /**
     * Each offer list fragment has its own overload because member injection is resolved against
     * the exact declared type.
     */
    fun inject(target: AccountOfferListFragment)
    fun inject(target: CardOfferListFragment)
    fun inject(target: DepositOfferListFragment)
    fun inject(target: InsuranceOfferListFragment)
    fun inject(target: OfferDetailViewActivity)
    fun inject(target: PaymentInfoFragment)
}
