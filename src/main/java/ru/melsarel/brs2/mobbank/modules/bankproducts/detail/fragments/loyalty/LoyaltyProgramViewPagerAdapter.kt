/*
 * Builds the pager on a loyalty program's detail screen. The statement page is always present, and
 * the operations page is added only when the product supports operations. Both fragments are
 * created once, with the adapter, and handed out by position.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.loyalty

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.BankProductDetailAdapter
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.loyalty.operations.LoyaltyProgramOperationsFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.loyalty.transactionlog.LoyaltyStatementFragment

class LoyaltyProgramViewPagerAdapter(
        fragmentManager: FragmentManager,
        bankProductInfo: BankProductInfo
) : BankProductDetailAdapter(fragmentManager, bankProductInfo) {
    private val fragments = listOf(
            LoyaltyStatementFragment(),
            LoyaltyProgramOperationsFragment()
    )

    override fun getItem(position: Int): Fragment = fragments[position]

    /**
     * When operations are unsupported the count is 1, so the operations fragment stays in the list
     * but is never paged to.
     */
    override fun getCount(): Int = if (bankProductInfo.supportsOperations()) 2 else 1

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> "Выписка"
            1 -> "Операции"
            else -> throw IllegalArgumentException("Неожиданное значение")
        }
    }
}
