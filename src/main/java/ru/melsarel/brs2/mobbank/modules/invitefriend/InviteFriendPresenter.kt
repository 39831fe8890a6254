/*
 * Loads the FRIEND promo banner when the view resumes. On the first invite tap it fetches the
 * user's personal link, caches it and gives it to the view to share. Both requests run on the io
 * scheduler and deliver on the main thread. The invite button stays disabled while a request is in
 * flight. A null banner or a failed banner load closes the screen, while a missing or failed link
 * only shows an error. Rules open only after the banner has loaded.
 */
package ru.melsarel.brs2.mobbank.modules.invitefriend

import ru.melsarel.brs2.commons.modules.bankinfo.banners.PromoBannersDataManager
import ru.melsarel.brs2.commons.modules.bankinfo.banners.domain.PromoBanner
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class InviteFriendPresenter(private val promoBannersDataManager: PromoBannersDataManager) : BasePresenter<InviteFriendView>() {

    companion object {
        const val PROMO_CODE = "FRIEND"
    }

    private var loadBannerSubscription: Subscription? = null
    private var loadPromoSubscription: Subscription? = null
    private var promoBanner: PromoBanner? = null
    private var promoLink: String? = null

    override fun onResume() {
        super.onResume()

        // The subscription is never reset to null, so the banner loads once per presenter, not on
        // each resume.
        if (loadBannerSubscription == null) {
            view?.disableInviteButton()
            view?.showProgress()
            loadBannerSubscription = promoBannersDataManager.loadPromoBannerInfo(PROMO_CODE)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnEach {
                            view?.enableInviteButton()
                    }.subscribe({
                        if (it == null) {
                            exitView()
                        } else {
                            promoBanner = it
                            view?.hideProgress()
                        }
                    }, {
                        Timber.e(it)
                        exitView()
                    })
        }
    }

    /**
     * Cancelling both requests stops late results from reaching a destroyed view.
     */
    override fun onViewDestroy(isConfigChanges: Boolean) {
        loadBannerSubscription?.unsubscribe()
        loadPromoSubscription?.unsubscribe()
        super.onViewDestroy(isConfigChanges)
    }

    override fun exitView() {
        view?.exit()
    }

    fun onInviteFriend() {
        // The local copy lets the mutable property be smart-cast to non-null.
        val promoLink = promoLink
        if (promoLink == null) {
            loadPersonalLink()
        } else {
            view?.shareLink(promoLink)
        }
    }

    private fun loadPersonalLink() {
        view?.disableInviteButton()
        view?.showProgress()
        loadBannerSubscription?.unsubscribe()
        loadBannerSubscription = promoBannersDataManager.loadPersonalLink()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view?.enableInviteButton()
                    view?.hideProgress()
                }.subscribe({
                    // A null value shows an error and is not cached, so the next tap tries again.
                    val link = it.value
                    if (link == null) {
                        view?.showErrorMessage()
                    } else {
                        promoLink = link
                        view?.shareLink(link)
                    }
                }, {
                    Timber.e(it)
                    view?.showErrorMessage()
                })
    }

    fun onShowRules() {
        // This stays null until the banner has loaded, or if the banner has no rules URL, and then
        // the user gets an error.
        val rulesUrl = promoBanner?.rulesUrl
        if (rulesUrl == null) {
            view?.showErrorMessage()
        } else {
            view?.openActionRules(rulesUrl)
        }
    }
}
