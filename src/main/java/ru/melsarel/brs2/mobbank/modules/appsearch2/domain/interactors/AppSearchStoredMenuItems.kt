/*
 * Searches locally stored menu items of the given categories and keeps those that match the search
 * text and are visible in search results. If none are left, the result is NothingWasFound.
 */
package ru.melsarel.brs2.mobbank.modules.appsearch2.domain.interactors

import io.reactivex.Single
import ru.melsarel.brs2.mobbank.modules.appsearch2.domain.model.SearchQuery
import ru.melsarel.brs2.mobbank.modules.appsearch2.domain.model.SearchResult
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.LoadStoredByCategories
import timber.log.Timber

class AppSearchStoredMenuItems(private val loadStoredByCategories: LoadStoredByCategories) {

   operator fun invoke(categories: List<MenuDataCategory>, query: SearchQuery): Single<SearchResult> {
      return loadStoredByCategories(categories)
         .map {storedMenuItems -> storedMenuItems.filter { item-> item.matches(query.searchText) } }
         .map {it.filter { item-> item.isVisibleInSearchResults } }
         .map {
            if (it.isEmpty()) SearchResult.NothingWasFound(TAG) else SearchResult.Success(TAG, it)
         }
         .doOnError {
            Timber.e(it)
         }
         .onErrorReturn { SearchResult.NothingWasFound(TAG, "Ошибка локального поиска") }
   }

   companion object {
      private const val TAG = "findStoredMenuItems"
   }
}
