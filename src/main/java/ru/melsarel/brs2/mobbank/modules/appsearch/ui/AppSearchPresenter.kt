/*
 * Drives the app search screen: text changes go into a subject, each new text replaces any running
 * search, short text is reported as ignored instead of searched, and results or errors reach the
 * view on the Android main thread. Contractor group icons load alongside and are kept in a public
 * field. onViewCreate must run before text arrives, because it builds the search chain.
 */
package ru.melsarel.brs2.mobbank.modules.appsearch.ui

import ru.melsarel.brs2.commons.modules.appfunctions.AppSearchResults
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDataManager
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.appfunctions.domain.SearchContext
import ru.melsarel.brs2.mobbank.modules.appsearch.datamanager.AppServerSearchDataManager
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject

class AppSearchPresenter(private val searchDataManager: AppServerSearchDataManager,
                         private val contractorsDataManager: ContractorsDataManager) : BasePresenter<AppSearchView>() {

  var contractorGroupIcons: Map<String, String>? = null

  private var searchTextSubscription: Subscription? = null
  private var contractorsSubscription: Subscription? = null

  private val searchSubject: PublishSubject<String> = PublishSubject.create()

  private var appSearchContext: SearchContext = SearchContext.ANY

  private val logger: Logger = LoggerFactory.appSearchLogger()

  override fun exitView() {
    view?.exit()
  }

  override fun onViewCreate(view: AppSearchView) {
    super.onViewCreate(view)

    appSearchContext = view.getAppSearchContext()

    initSubscription()

    // The null check keeps one contractor load alive across view re-creations; it is cleared only
    // in onViewDestroy when the view is not finishing.
    if (contractorsSubscription == null) {
      contractorsSubscription = contractorsDataManager.loadContractorGroups()
          .subscribe({ updateContractorGroupIcons() }, {})
    }
  }

  private fun updateContractorGroupIcons() {
    contractorsDataManager.getContractorGroupsIcons()
        .subscribe({ contractorGroupIcons = it }, {})
  }

  override fun onViewDestroy(isFinishing: Boolean) {
    searchTextSubscription?.unsubscribe()

    if (!isFinishing) {
      contractorsSubscription?.unsubscribe()
      contractorsSubscription = null
    }

    super.onViewDestroy(isFinishing)
  }

  /**
   * Texts under three characters are not searched: "ab" is ignored, while "abc" goes to the server
   * data manager.
   */
  private fun isSearchTextIgnored(s: String): Boolean = s.length < 3

  fun onSearchTextChanged(searchText: String) {
    searchSubject.onNext(searchText)
  }

  private fun initSubscription() {
    // switchMap drops the previous inner search when new text arrives, so that search's
    // doOnCompleted never fires and only the latest text's results are shown.
    searchTextSubscription = searchSubject.switchMap {
      handler.post {
        view?.clearSearchResult()
      }

      if (isSearchTextIgnored(it)) {
        Observable
            .just(AppSearchResults.SearchTextIgnored(it))
            .doOnSubscribe { logger.d("Search text ignored: $it") }
      } else {
        Observable
            .just(it)
            .doOnSubscribe {
              handler.post {
                view?.showProgressBar()
              }
              logger.d("START search for: $it")
            }
            .flatMap { searchText ->
              searchDataManager.getSearchResults(searchText, view?.getLocation(), appSearchContext)
            }
            .doOnCompleted {
              logger.d("Search COMPLETED")
              handler.post {
                view?.onSearchCompleted()
              }
            }
      }

    }.observeOn(AndroidSchedulers.mainThread()).subscribe({
      view?.showSearchResults(it)
    }, {
      // An error ends the whole chain, so later text is not searched until onViewCreate subscribes
      // again.
      logger.e(it, "Поиск по приложению (3): ${it.message}")
      view?.showError("Не удалось выполнить поиск")
    }, {})
  }
}
