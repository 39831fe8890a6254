/*
 * The presenter reads menuItemCount to cap the list and shows progress before either the items or
 * the error.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.contractors

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorsGroup

interface ContractorsMenuView {
  val menuItemCount: Int
  fun showContractorsMenuItems(items: List<ContractorsGroup>): Unit
  fun showContractorsProgress(): Unit
  fun showContractorsError(error: Throwable): Unit
}
