/*
 * Loads stories, second-area promo banners and info messages on the io scheduler and delivers them
 * to the attached view on the main thread. Each stream has its own subscription, which is
 * cancelled before a new load so that an older result cannot overwrite a newer one. All of these
 * subscriptions are cancelled when the view is destroyed. Closing a banner or hiding a message
 * records that choice, saves the user params and then reloads the list. Every load failure is
 * logged, and the view receives an empty list.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.list.banners

import android.content.Context
import org.jetbrains.anko.displayMetrics
import org.jetbrains.anko.dip
import ru.melsarel.brs2.AppSessionData
import ru.melsarel.brs2.commons.modules.bankinfo.banners.InfoMessagesDataManager
import ru.melsarel.brs2.commons.modules.bankinfo.banners.PromoBannersDataManager
import ru.melsarel.brs2.commons.modules.bankinfo.banners.domain.PromoBannerSecondArea
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage
import ru.melsarel.brs2.commons.modules.storries.StoriesDataManager
import ru.melsarel.brs2.commons.modules.storries.Story
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * Презентер для управления баннерами и сообщениями в информационных блоках.
 */
class InfoBannersPresenter(
	private val context: Context,
	private val bankProductsDataManager: BankProductsDataManager,
	private val appSessionData: AppSessionData,
	private val currentUserParamsStorage: CurrentUserParamsStorage,
	private val promoBannersDataManager: PromoBannersDataManager,
	private val infoMessagesDataManager: InfoMessagesDataManager,
	private val storiesDataManager: StoriesDataManager
) : BasePresenter<InfoBannersView>() {

	private var promoBannersSubscription: Subscription? = null
	private var secondAreaBannersSubscription: Subscription? = null
	private var infoMessagesSubscription: Subscription? = null
	private var storiesSubscription: Subscription? = null
	private var cardSubscription: Subscription? = null

	override fun exitView() {

	}

	/**
	 * The subscriptions are cancelled before the base class handles destruction, so no pending
	 * result reaches a destroyed view.
	 */
	override fun onViewDestroy(finishing: Boolean) {
		promoBannersSubscription?.unsubscribe()
		secondAreaBannersSubscription?.unsubscribe()
		infoMessagesSubscription?.unsubscribe()
		storiesSubscription?.unsubscribe()
		cardSubscription?.unsubscribe()
		super.onViewDestroy(finishing)
	}

	/**
	 * When cached stories are expired, placeholders fill one screen width first: with a 1080 px
	 * screen and dip(98) equal to 294 px, integer division gives 3 placeholders.
	 */
	fun loadAndShowStories(reload: Boolean = false) {
		if (storiesDataManager.isDataExpired()) {
			val placeholderItemWidth = context.dip(98)
			val placeholderCount = context.displayMetrics.widthPixels / placeholderItemWidth
			val placeholders = ArrayList<Story>(placeholderCount)
			repeat(placeholderCount) {
				placeholders.add(Story.PLACEHOLDER)
			}
			view?.showStories(placeholders)
		}
		storiesSubscription?.unsubscribe()
		storiesSubscription = storiesDataManager.getStories(reload)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ stories ->
				view?.showStories(stories)
			}, { e ->
				Timber.e(e)
				// On failure, an empty list replaces any placeholders that were shown, so they do
				// not stay on screen.
				view?.showStories(emptyList())
			})
	}

	fun loadAndShowSecondAreaBanners(reload: Boolean = false) {
		// Banners are always cleared before loading, unlike info messages, which are cleared only
		// on a forced reload.
		view?.showSecondAreaBanners(emptyList())

		secondAreaBannersSubscription?.unsubscribe()
		secondAreaBannersSubscription = promoBannersDataManager.getSupportedSecondAreaBanners(reload)
			.map { banners: List<PromoBannerSecondArea> ->
				banners.filterTo(ArrayList()) { banner ->
					promoBannersDataManager.shouldShowSecondAreaBanner(banner.id ?: "")
				}
			}
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ banners ->
				view?.showSecondAreaBanners(banners)
			}, { e ->
				Timber.e(e)
				view?.showSecondAreaBanners(emptyList())
			})
	}

	fun onSecondAreaBannerClosed(id: String) {
		promoBannersDataManager.hideSecondAreaBanner(id)
		// The banner is hidden and its counter reset and saved before the reload, so the reload's
		// filter already excludes it.
		currentUserParamsStorage.userParams.resetSecondAreaBannerCounter(id)
		currentUserParamsStorage.save()
		loadAndShowSecondAreaBanners()
	}

	fun loadAndShowInfoMessages(reload: Boolean = false) {
		// Without a forced reload, the current messages stay visible until the new list arrives.
		if (reload) {
			view?.showInfoMessages(emptyList())
		}
		infoMessagesSubscription?.unsubscribe()
		infoMessagesSubscription = infoMessagesDataManager.getMessages(reload)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ messages ->
				val supportedMessages = messages.filterTo(ArrayList()) { message ->
					message != null && infoMessagesDataManager.shouldShowInfoMessage(message.id ?: "")
				}
				view?.showInfoMessages(supportedMessages.filterNotNull())
			}, { e ->
				Timber.e(e)
				view?.showInfoMessages(emptyList())
			})

	}

	fun onInfoMessageHidden(id: String) {
		infoMessagesDataManager.hideInfoMessage(id)
		// The same order as for banners applies: hide, reset the counter, save, then reload
		// without forcing a refresh.
		currentUserParamsStorage.userParams.resetInfoMessageCounter(id)
		currentUserParamsStorage.save()
		loadAndShowInfoMessages()
	}

	fun onSelectFavouriteCardRejected() {
		// The flag is kept only in session data and is not saved to the user params.
		appSessionData.selectFavouriteCardBannerIsHidden = true
	}

	fun onSelectFavouriteCardAccepted(newFavouriteCard: BankProductInfo?) {
		view?.selectFavouriteCard(newFavouriteCard)
	}

	fun onExpiringCardHidden(pan: String?) {
		// A null pan is ignored, and the contains check keeps each pan in the hidden list only
		// once.
		if (pan != null && !appSessionData.expiringCardsIdsHidden.contains(pan)) {
			appSessionData.expiringCardsIdsHidden.add(pan)
		}
	}

}
