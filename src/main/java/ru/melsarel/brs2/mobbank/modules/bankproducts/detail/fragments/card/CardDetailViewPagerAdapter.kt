/*
 * Supplies the card detail pager with three tabs in a fixed order: statement, info and operations.
 * All three fragments are created once, when the adapter is built, and getItem hands back the same
 * instance for a given index. The fragment manager and product info are passed to the base
 * adapter.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.BankProductDetailAdapter
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.info.CardInfoFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.services.CardServicesFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.transactionlog.CardTransactionLogFragmentV2

class CardDetailViewPagerAdapter(fragmentManager: FragmentManager, bankProductInfo: BankProductInfo) :
    BankProductDetailAdapter(fragmentManager, bankProductInfo) {

    /**
     * Kept as its own field, so the statement fragment is the very instance at index 0 of the
     * list.
     */
    private val statementFragment: BaseFragment = CardTransactionLogFragmentV2()

    private var fragments: List<Fragment> =
        arrayListOf<BaseFragment>(statementFragment, CardInfoFragment(), CardServicesFragment())

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Titles follow the list order. Any position outside 0..2, such as 3, throws.
     */
    override fun getPageTitle(position: Int): CharSequence = when (position) {
        0 -> "Выписка"
        1 -> "Инфо"
        2 -> "Операции"
        else -> throw IllegalArgumentException("Для карты должно быть три вкладки")
    }

    /**
     * Hard-coded to 3. It must stay equal to the list size and to the number of title cases.
     */
    override fun getCount(): Int {
        return 3
    }
}
