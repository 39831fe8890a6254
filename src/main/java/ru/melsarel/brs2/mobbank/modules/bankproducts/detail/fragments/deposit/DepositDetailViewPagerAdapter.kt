/*
 * Supplies the three tabs of a deposit's detail screen to a pager. The constructor creates one
 * statement fragment, one info fragment and one services fragment. getItem and getCount read that
 * list, and getPageTitle names each position in the same order.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.deposit

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.BankProductDetailAdapter
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.deposit.info.DepositInfoFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.deposit.services.DepositServicesFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.deposit.statement.DepositStatementFragment

class DepositDetailViewPagerAdapter(
    fragmentManager: FragmentManager,
    bankProductInfo: BankProductInfo
) :
    BankProductDetailAdapter(fragmentManager, bankProductInfo) {

    /**
     * Filled once in init, its order fixes the tab positions, so any reordering must be mirrored
     * in getPageTitle.
     */
    private val fragments : MutableList<Fragment> = ArrayList()

    init {
        fragments.add(DepositStatementFragment())
        fragments.add(DepositInfoFragment())
        fragments.add(DepositServicesFragment())
    }

    /**
     * Returns the same prebuilt instance for a position on every call; an index outside 0..2
     * throws from the list.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> "Выписка"
            1 -> "Инфо"
            2 -> "Операции"
            else -> throw IllegalArgumentException("Для вкладов должно быть 3 вкладки")
        }
    }
}
