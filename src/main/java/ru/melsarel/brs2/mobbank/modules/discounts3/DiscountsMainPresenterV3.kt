/*
 * Drives the discounts screen with RxJava chains on the io scheduler, with results handled on the
 * main thread. Collections load only for private users when the view is created. Grouped promo
 * data loads for a location and a list of kinds, and on success it starts an icon chain, and the
 * view gets the icons and then the data. Each chain has its own disposable, which is disposed
 * before it is resubscribed and again when the view is destroyed. A failure in either step of the
 * data path becomes an ErrorData whose actions depend on isPrivateHomeFragment.
 */
package ru.melsarel.brs2.mobbank.modules.discounts3

import com.google.android.gms.maps.model.LatLng

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObjectKind
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.images.LoadPromoItemIcons
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.agregates.PromoObjectGroupListData
import ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadAllPromoObjectsGroupData
import ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadPromoObjectCollectionList

import timber.log.Timber

class DiscountsMainPresenterV3(
  private val useCase: LoadAllPromoObjectsGroupData,
  private val useCasePromoCollection: LoadPromoObjectCollectionList,
  private val loadPromoItemIcons: LoadPromoItemIcons,
  val appProperties: AppProperties
) : BasePresenter<DiscountsMainViewV3>() {

  /**
   * Set true when loadData starts and set false only when the icon step succeeds, when either step
   * fails, or when the view is destroyed.
   */
  var isLoading: Boolean = false
  private var disposable = Disposables.empty()
  private var disposableIcons = Disposables.empty()
  private var disposablePromoCollection = Disposables.empty()

  override fun exitView() {
    getView()?.exit()
  }

  override fun onViewCreate(view: DiscountsMainViewV3) {
    super.onViewCreate(view)
    // Only collections start here, so grouped data waits for an explicit loadData call.
    loadPromoCollections(view.isPrivate)
  }

  override fun onViewDestroy(isRemoving: Boolean) {
    isLoading = false
    // Disposing all three chains stops callbacks from reaching a view that is gone.
    disposable.dispose()
    disposableIcons.dispose()
    disposablePromoCollection.dispose()
    super.onViewDestroy(isRemoving)
  }

  fun loadPromoCollections(isPrivate: Boolean) {
    if (isPrivate) {
      // The view is sent null before the request and again on error, so it does not keep older
      // collections while loading or after a failure; for non-private users nothing is sent at
      // all.
      getView()?.showPromoCollection(null)
      // Disposing the previous subscription means a repeated call cancels the earlier request
      // instead of letting both deliver.
      disposablePromoCollection.dispose()
      disposablePromoCollection = useCasePromoCollection.invoke()
        .delay(250, TimeUnit.MILLISECONDS)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          getView()?.showPromoCollection(it)
        }, {
          Timber.e(it)
          getView()?.showPromoCollection(null)
        })
    }
  }

  fun loadData(
    location: LatLng,
    objectKinds: List<PromoObjectKind>
  ) {
    // With no view attached it returns before showing progress, and isLoading keeps its value.
    if (getView() == null) return
    getView()?.showProgress()
    isLoading = true
    disposable.dispose()

    disposable = useCase.invoke(location, objectKinds)
      .delay(250, TimeUnit.MILLISECONDS)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ data ->
        loadIcons(data, location, objectKinds)
      }, { err ->
        isLoading = false
        Timber.e(err)
        val description = ErrorsHelper.buildErrorDescription(err, appProperties.IS_DEBUG)

        // For example, on the private home fragment the main action is retry and there is no
        // second action, while elsewhere the main action closes the view and retry becomes the
        // second action.
        val action = if (getView()?.isPrivateHomeFragment == true) {
          Action.retryAction { loadData(location, objectKinds) }
        } else {
          Action.closeAction { exitView() }
        }

        getView()?.showError(
          ErrorData(
            description,
            action,
            if (getView()?.isPrivateHomeFragment == true) {
              null
            } else {
              Action.retryAction { loadData(location, objectKinds) }
            }
          )
        )
      })
  }

  fun loadIcons(data: PromoObjectGroupListData, location: LatLng, objectKinds: List<PromoObjectKind>) {
    // Without a view the width falls back to 0, which is still passed on to the icon loader.
    val iconWidthDp = getView()?.getIconWidth() ?: 0
    Timber.d("loadIcons for ${data.nearestPointList.size} object(s), width: $iconWidthDp")

    disposableIcons.dispose()

    // The icon chain has no delay, and its retry actions call loadData, so a retry reloads the
    // groups as well as the icons.
    disposableIcons = loadPromoItemIcons.invoke(data.nearestPointList, iconWidthDp)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        isLoading = false
        // Icons reach the view before the data they belong to.
        getView()?.setIcons(it)
        getView()?.showData(data)
      }, { err ->
        Timber.e(err)
        isLoading = false
        val description = ErrorsHelper.buildErrorDescription(err, appProperties.IS_DEBUG)

        val action = if (getView()?.isPrivateHomeFragment == true) {
          Action.retryAction { loadData(location, objectKinds) }
        } else {
          Action.closeAction { exitView() }
        }

        getView()?.showError(
          ErrorData(
            description,
            action,
            if (getView()?.isPrivateHomeFragment == true) {
              null
            } else {
              Action.retryAction { loadData(location, objectKinds) }
            }
          )
        )
      })
  }

}
