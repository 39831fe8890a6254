/*
 * Pager adapter for an account's detail screen with three fixed pages (statement, info and
 * services), each titled by getPageTitle.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.account

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.BankProductDetailAdapter
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.account.info.AccountInfoFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.account.services.AccountServicesFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.account.statement.AccountStatementFragment

class AccountDetailViewPagerAdapter(
        fragmentManager: FragmentManager,
        bankProductInfo: BankProductInfo
) : BankProductDetailAdapter(fragmentManager, bankProductInfo) {

    /**
     * Pages are created once per adapter and getItem returns these same instances, so this order
     * must match the titles in getPageTitle.
     */
    private var fragments = listOf<Fragment>(
            AccountStatementFragment(),
            AccountInfoFragment(),
            AccountServicesFragment()
    )

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * Positions 0 to 2 follow the fragment list order. Any other position throws, so adding a page
     * means adding its title here too.
     */
    override fun getPageTitle(position: Int): CharSequence? = when (position) {
        0 -> "Выписка"
        1 -> "Инфо"
        2 -> "Операции"
        else -> throw IllegalArgumentException("Для счетов должно быть 3 вкладки")
    }
}
