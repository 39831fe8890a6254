/*
 * Turns a search query into contractor results. The search text goes to findContractors, and each
 * contractor found is reduced to short info. The menuItemsInfoFactory then wraps each one as a
 * menu item that keeps its position in the list. An empty list yields NothingWasFound and any
 * other list yields Success, both tagged with TAG.
 */
package ru.melsarel.brs2.mobbank.modules.appsearch2.domain.interactors

import io.reactivex.Single
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorShortInfo
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.interactors.FindContractors
import ru.melsarel.brs2.mobbank.modules.appsearch2.domain.model.SearchQuery
import ru.melsarel.brs2.mobbank.modules.appsearch2.domain.model.SearchResult
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemData
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemInfo
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemsInfoFactory

class AppSearchContractors(private val findContractors: FindContractors, private val menuItemsInfoFactory: MenuItemsInfoFactory) {

   operator fun invoke(query: SearchQuery): Single<SearchResult> {
      return findContractors(query.searchText, true)
         .map { contractors -> contractors.map { it.toShortInfo() } }
         .map { toMenuItems(query.searchText, it) }
         .map {
            if (it.isEmpty()) SearchResult.NothingWasFound(TAG)
            else SearchResult.Success(TAG, it)
         }
   }

   private  fun toMenuItems(searchedText: String, contracts: List<ContractorShortInfo>): List<MenuItemInfo<MenuItemData.TransientMenuItemData.ContractorItemData>> {
      // The subtitle shows the INN only when the INN contains the searched text as a substring.
      // For example, searching "7707" against INN "7707123456" gives a subtitle, while a null INN
      // or no match gives a null subtitle.
      return contracts.mapIndexed { index, contractor ->
         val subtitle = if (contractor.inn?.contains(searchedText) == true) {
            "ИНН: ${contractor.inn}"
         } else null

         return@mapIndexed menuItemsInfoFactory.createContractorMenuItem(contractor, index, subtitle)
      }
   }

   companion object {
      private const val TAG = "AppSearchContractors"
   }
}
