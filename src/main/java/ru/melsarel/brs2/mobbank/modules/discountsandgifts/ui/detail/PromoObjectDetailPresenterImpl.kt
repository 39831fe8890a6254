/*
 * Drives the promo object detail screen. It takes the promo object from the view at creation, then
 * loads its nearby points and its online store link when asked. Both loads run on the IO
 * scheduler, deliver on the Android main thread, store results on the shared promo object and
 * update the view. Each kind of load keeps its own subscription, cancelled when a newer request of
 * that kind starts and when the view is destroyed.
 */
package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.detail

import ru.melsarel.brs2.commons.modules.core.ListRequestResult
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoPoint
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects.GetOnlineStore
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promopoints.LoadPromoPoints
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class PromoObjectDetailPresenterImpl(
        private val appProperties: AppProperties,
        private val loadPromoPoints: LoadPromoPoints,
        private val getOnlineStore: GetOnlineStore)
    : BasePresenter<PromoObjectDetailView>(), PromoObjectDetailPresenter
{
    // Set in onViewCreate; both load methods read it, so calling them earlier throws.
    private lateinit var promoObject: PromoObject
    private var subscription: Subscription? = null
    private var subscriptionReferral: Subscription? = null


    override fun onViewCreate(view: PromoObjectDetailView)
    {
        super.onViewCreate(view)
        this.promoObject = view.promoObject()
    }


    override fun onViewDestroy(finishing: Boolean)
    {
        // Cancelling here keeps late callbacks from touching a destroyed view.
        subscription?.unsubscribe()
        subscriptionReferral?.unsubscribe()
        super.onViewDestroy(finishing)
    }


    override fun exitView()
    {
        view?.exit()
    }


    override fun onLocationReady(lat: Double, lon: Double)
    {
        subscription?.unsubscribe()
        val promoObjectId = promoObject.id

        subscription = loadPromoPoints.invoke(LoadPromoPoints.Params(promoObjectId, lat, lon))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    run {
                        // Any non-success result leaves the existing points untouched, and only
                        // debug builds tell the user.
                        if (result is ListRequestResult.Success<PromoPoint>)
                        {
                            val data = result.data
                            // Stored as a mutable copy that replaces earlier points; an empty list
                            // hides the map button.
                            promoObject.promoPoints = data.toMutableList()

                            if (data.isEmpty())
                                view?.hideOnMapButton()
                            else
                                view?.showOnMapButton()
                        }
                        else if (appProperties.IS_DEBUG)
                            view?.showToast("DEBUG: Ошибка загрузка списка объектов на карте")
                    }
                },
                {
                    // Stream errors are always logged but shown to the user only in debug builds.
                    if (appProperties.IS_DEBUG)
                        view?.showToast("DEBUG: Ошибка загрузка списка объектов на карте")
                    Timber.e(it)
                })
    }


    override fun onLinkReferralRequested()
    {
        subscriptionReferral?.unsubscribe()

        subscriptionReferral = getOnlineStore.invoke(promoObject.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ link ->
                    promoObject.onlineStore = link
                    promoObject.isOnlineStoreReady = 1
                    view?.showOnlineStoreLink(link, true)
                },
                {
                    Timber.e(it)
                    // Unlike the points load, a failure here is always shown; the debug flag only
                    // changes the detail of the message.
                    view?.showToast(ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG))
                })
    }
}
