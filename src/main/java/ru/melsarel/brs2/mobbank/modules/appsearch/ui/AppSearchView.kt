/*
 * Screen contract the presenter calls: it shows results, progress, completion and errors, and
 * supplies the search context and an optional location for the server search.
 */
package ru.melsarel.brs2.mobbank.modules.appsearch.ui

import com.google.android.gms.maps.model.LatLng
import ru.melsarel.brs2.commons.modules.appfunctions.AppSearchResults
import ru.melsarel.brs2.mobbank.modules.appfunctions.domain.SearchContext

interface AppSearchView {
  fun showSearchResults(searchResults: AppSearchResults)

  fun clearSearchResult()

  fun showProgressBar()

  fun onSearchCompleted()

  fun showError(message: String)

  fun exit()

  fun getAppSearchContext(): SearchContext

  fun getLocation(): LatLng?
}
