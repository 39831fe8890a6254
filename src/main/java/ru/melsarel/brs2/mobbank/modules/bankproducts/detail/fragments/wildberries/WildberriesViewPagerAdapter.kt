/*
 * Supplies the product detail pager with a single page: a WildberriesDetailFragment titled
 * "Операции". getCount, getItem and getPageTitle all agree on position 0, and the product info is
 * only handed to the base adapter.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.wildberries

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.BankProductDetailAdapter

class WildberriesViewPagerAdapter(
    fragmentManager: FragmentManager,
    bankProductInfo: BankProductInfo
) : BankProductDetailAdapter(fragmentManager, bankProductInfo) {

    override fun getItem(position: Int): Fragment {
        // Position is ignored, and each call builds a new fragment.
        return WildberriesDetailFragment()
    }

    override fun getCount(): Int {
        return 1
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            // Any other position throws, with the message naming count, which is 1.
            0 -> "Операции"
            else -> throw IllegalArgumentException("Ожидаемое количество фрагментов: $count")
        }
    }
}
