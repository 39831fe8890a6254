/*
 * Page adapter for the detail screen of another bank's card, holding a single info page.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.anotherbank

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.BankProductDetailAdapter

class AnotherBankCardViewPagerAdapter(
        fragmentManager: FragmentManager,
        bankProductInfo: BankProductInfo
) : BankProductDetailAdapter(fragmentManager, bankProductInfo) {

  /**
   * One fragment instance is made per adapter, and getItem returns that same instance for its
   * position on each call.
   */
  private val fragments: List<Fragment> = listOf(
          AnotherBankCardInfoFragment()
  )

  override fun getItem(position: Int) = fragments[position]

  /**
   * Only position 0 has a title. Any other position throws, which matches the single page counted
   * by getCount.
   */
  override fun getPageTitle(position: Int) = when(position) {
    0 -> "Инфо"
    else -> throw IllegalArgumentException("Ожидается 1 фрагмент")
  }

  override fun getCount() = fragments.size;
}
