/*
 * Supplies the pager on an installment product's detail screen with one page, titled for position
 * 0, that lists all installment operations.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.installment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.BankProductDetailAdapter
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.list.InstallmentAllOperationsFragment

class InstallmentViewPagerAdapter(fragmentManager: FragmentManager, bankProductInfo: BankProductInfo) :
        BankProductDetailAdapter(fragmentManager, bankProductInfo) {
    /**
     * Ignores the position and builds a new fragment on each call, since the count of 1 leaves
     * position 0 as the only page.
     */
    override fun getItem(position: Int): Fragment =
            InstallmentAllOperationsFragment()

    override fun getCount() = 1

    /**
     * Any position other than 0 throws, and the message carries the expected page count.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> "Рассрочка"
            else -> throw IllegalArgumentException("Ожидаемое количество фрагментов: $count")
        }
    }
}
