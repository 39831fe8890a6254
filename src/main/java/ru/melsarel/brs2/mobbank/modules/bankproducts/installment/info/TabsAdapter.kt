/*
 * Feeds the host's pager a single operations page. The fragment is created once with the adapter,
 * and only the current page is resumed.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.operations.InstallmentOperationsFragment

class TabsAdapter(
    fragmentManager: FragmentManager
): FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = listOf(InstallmentOperationsFragment())

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when(position) {
            0 -> "Операции"
            else -> "ERROR"
        }
    }

    /**
     * Must match the size of the fragments list and the titles in getPageTitle, because getItem
     * throws for any position beyond the list.
     */
    override fun getCount() = 1
}
