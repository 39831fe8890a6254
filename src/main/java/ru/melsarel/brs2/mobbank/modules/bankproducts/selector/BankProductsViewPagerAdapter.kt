/*
 * Supplies one BankProductSelectorPageFragment per bank product to a ViewPager, in list order.
 * Every page is built up front in init and carries its product as Gson JSON under "bankproduct",
 * which the page parses in onCreate. Because items is a copy and the fragments are built only
 * once, later changes to the passed list never reach the pager.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.selector

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.google.gson.Gson

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.utils.withArguments

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed.
 */
class BankProductsViewPagerAdapter(
    fragmentManager: FragmentManager,
    private val bankProducts: List<BankProductInfo>,
    private val gson: Gson
)
    : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val items = ArrayList<BankProductInfo>()
    /**
     * Public, so callers can reach page instances by position.
     */
    val fragments = ArrayList<Fragment>()

    init {
        items.addAll(bankProducts)
        // создание страниц
        items.forEach {
            fragments.add(BankProductSelectorPageFragment()
                .withArguments(
                    "bankproduct" to gson.toJson(it)
                )
            )
        }
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
