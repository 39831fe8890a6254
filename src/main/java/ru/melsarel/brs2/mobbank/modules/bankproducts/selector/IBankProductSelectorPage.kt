/*
 * Contract of a selector page: it exposes its current product and accepts an updated version of
 * it.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.selector

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo

/**
 * Интерфейс пэйджа фрагмента выбора банковского продукта
 */
interface IBankProductSelectorPage {
  val bankProductInfo: BankProductInfo
  fun updateBankProduct(updatedBankProduct: BankProductInfo)
}
