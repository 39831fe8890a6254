package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.virtual

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.BankProductDetailAdapter
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.virtual.info.VirtualCardInfoFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.virtual.statement.VirtualCardStatementFragment

class VirtualCardDetailViewPagerAdapter(fragmentManager: FragmentManager, bankProductInfo: BankProductInfo)
    : BankProductDetailAdapter(fragmentManager, bankProductInfo) {

    /**
     * Both fragment instances are created once and reused by getItem, so list order must match the
     * titles and count.
     */
    private val fragments: List<Fragment>

    init {
        fragments = arrayListOf(VirtualCardStatementFragment(),
                VirtualCardInfoFragment())
    }


    override fun getItem(position: Int): Fragment = fragments[position]


    /**
     * Only positions 0 and 1 have titles; any other position throws.
     */
    override fun getPageTitle(position: Int): CharSequence = when (position) {
        0 -> "Выписка"
        1 -> "Инфо"
        else -> throw IllegalArgumentException("Для виртуальной карты должно быть две вкладки")
    }


    /**
     * The fixed count of 2 must stay in step with the fragments list and the title cases.
     */
    override fun getCount() = 2
}
