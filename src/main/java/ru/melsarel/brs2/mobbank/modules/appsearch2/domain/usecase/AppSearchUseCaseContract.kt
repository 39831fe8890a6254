/*
 * Defines both sides of the search use case. The input takes typed text and position; the output
 * supplies the scope and receives prompt, progress, result and completion calls.
 */
package ru.melsarel.brs2.mobbank.modules.appsearch2.domain.usecase

import com.google.android.gms.maps.model.LatLng

import ru.melsarel.brs2.commons.modules.core.usecase.input.BaseUseCaseInput
import ru.melsarel.brs2.commons.modules.core.usecase.output.BaseUseCaseOutput
import ru.melsarel.brs2.mobbank.modules.appsearch2.domain.model.SearchQuery
import ru.melsarel.brs2.mobbank.modules.appsearch2.domain.model.SearchScope
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemInfo

interface AppSearchUseCaseContract {
    interface Input : BaseUseCaseInput<Output> {
        fun onSearchTextEntered(searchText: String, lng: LatLng?)
    }

    interface Output : BaseUseCaseOutput {
        fun getSearchScope(): SearchScope
        /**
         * Called once per source that returned items, so results for one query can arrive in
         * several parts.
         */
        fun appendSearchResult(query: SearchQuery, data: List<MenuItemInfo<*>>, error: String?)
        fun showEnterText()
        fun showProgress()
        fun hideProgress()
        /**
         * count is the total number of items from all sources for this query.
         */
        fun onSearchCompleted(query: SearchQuery, count: Int)
    }
}
