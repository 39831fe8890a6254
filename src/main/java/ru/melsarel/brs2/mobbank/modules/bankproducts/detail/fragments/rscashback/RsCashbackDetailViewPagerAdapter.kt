/*
 * Builds a one-page pager for the cashback product detail. Since getCount is 1, only position 0 is
 * asked for, and every call returns the same fixed title and a new RsCashbackInfoFragment whatever
 * the position.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.rscashback

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.BankProductDetailAdapter

class RsCashbackDetailViewPagerAdapter(fragmentManager: FragmentManager, bankProductInfo: BankProductInfo) :
    BankProductDetailAdapter(fragmentManager, bankProductInfo) {

    override fun getPageTitle(position: Int): CharSequence? {
        return "Инфо"
    }

    override fun getItem(position: Int): Fragment {
        return RsCashbackInfoFragment()
    }

    override fun getCount() = 1
}
