/*
 * Searches app functions locally: the registry's matches are sorted by title on each subscription
 * and wrapped in a result that keeps the search text, with a separate empty result when nothing
 * matches.
 */
package ru.melsarel.brs2.mobbank.modules.appsearch.datamanager

import ru.melsarel.brs2.commons.modules.appfunctions.AppFunction
import ru.melsarel.brs2.commons.modules.appfunctions.AppSearchResults
import ru.melsarel.brs2.mobbank.modules.appfunctions.domain.AppFunctionsRegistry
import rx.Observable

class AppLocalSearchDataManager {
  fun search(searchText: String): Observable<AppSearchResults> =
      Observable.fromCallable {
        val results = AppFunctionsRegistry.search(searchText).sortedWith(AppFunction.APPFUNCTION_TITLE_COMPARATOR)

        if (results.isEmpty()) {
          AppSearchResults.EmptyResult(searchText)
        } else {
          AppSearchResults.Result(searchText, results)
        }
      }
}
