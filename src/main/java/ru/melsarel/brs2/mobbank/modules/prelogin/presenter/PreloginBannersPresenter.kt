/*
 * Presenter that loads banners when its view is created and shows one picked at random, avoiding
 * the one shown last. onViewCreate calls loadData, which receives the list on the main thread,
 * stores a copy and shows a banner. onResume loads only if no request was ever started; otherwise
 * it picks a new banner once banners exist. onViewDestroy unsubscribes the request.
 */
package ru.melsarel.brs2.mobbank.modules.prelogin.presenter

import java.util.ArrayList

import kotlin.random.Random

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankinfo.banners.BannersDataManager
import ru.melsarel.brs2.commons.modules.bankinfo.banners.domain.Banner
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.prelogin.view.PreloginBannersView

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

class PreloginBannersPresenter(
    val appProperties: AppProperties,
    private val dataManager: BannersDataManager,
    private val sessionManager: SessionManager
) : BasePresenter<PreloginBannersView>() {

    private val logger = LoggerFactory.preloginBanner()

    private var subscription: Subscription? = null
    private var banners: List<Banner> = emptyList()
    /**
     * -1 matches no index, so the first pick draws from every banner.
     */
    private var lastShowBannerIndex: Int = -1

    override fun onViewDestroy(keepState: Boolean) {
        subscription?.unsubscribe()
        super.onViewDestroy(keepState)
    }

    override fun onViewCreate(view: PreloginBannersView) {
        super.onViewCreate(view)
        loadData()
    }

    override fun onResume() {
        super.onResume()
        logger.d("Presenter: onResume")
        // subscription is assigned only in loadData and never cleared, so a reload here happens
        // only before any load has started.
        if (subscription == null) {
            loadData()
        } else if (banners.isNotEmpty()) {
            showRandomBanner()
        }
    }

    private fun loadData() {
        subscription = dataManager.loadBanners()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ banners ->
                this.banners = ArrayList(banners)
                showRandomBanner()
            }, { e ->
                Timber.e(e, "Ошибка загрузки баннеров: ${e.message}")
                // With no attached view, the safe call skips showing the error, and it is only
                // logged.
                view?.showBannersLoadError(e)
            })
    }

    fun onBannerSelected(banner: Banner) {
        Timber.d("onBannerSelected, url: ${banner.url}")
        view?.showUrl(banner.url)
    }

    private fun showRandomBanner() {
        logger.d("Presenter: showRandomBanner")
        if (banners.isEmpty()) return
        // For example: 1 banner always gives 0, so it repeats. 2 banners alternate, with last 0
        // giving 1 and -1 or 1 giving 0. With 4 banners and last 2, a random pick is made from
        // indexes 0, 1 and 3, since the until bound of nextInt is exclusive.
        val newIndex: Int =
            when (banners.size) {
                1 -> 0
                2 -> if (lastShowBannerIndex == 0) 1 else 0
                else -> banners
                    .mapIndexed { index, _ -> index }
                    .filter { index -> index != lastShowBannerIndex }
                    .let { indexesFiltered ->
                        indexesFiltered[Random.nextInt(from = 0, until = indexesFiltered.size)]
                    }
            }
        lastShowBannerIndex = newIndex
        banners[newIndex].apply {
            view?.showBanner(this)
        }
    }

    override fun exitView() {}

}
