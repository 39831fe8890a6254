/*
 * Supplies the credit detail pager with two pages, an info fragment and a services fragment, both
 * built once when the adapter is constructed and then returned by index. The fragment manager and
 * product info go only to the base adapter.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.credit

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.BankProductDetailAdapter
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.credit.info.CreditInfoFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.credit.services.CreditServicesFragment

class CreditDetailViewPagerAdapter(fragmentManager: FragmentManager, bankProductInfo: BankProductInfo)
    : BankProductDetailAdapter(fragmentManager, bankProductInfo) {

    private var fragments: List<Fragment> = arrayListOf(CreditInfoFragment(), CreditServicesFragment())

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * Titles are fixed per index, so they must stay in step with the order of the fragments list;
     * any position other than 0 or 1 throws.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> "Инфо"
            1 -> "Операции"
            else -> throw IllegalArgumentException("Для кредита должно быть 2 вкладки")
        }
    }

}
