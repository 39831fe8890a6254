/*
 * Keeps one user's display state: load timestamps with expiry checks, and hidden promo banners,
 * second-area banners and info messages with their event counters. It also holds a rate-us
 * counter, hidden bank product ids and a contractors group list. All three hidden-item groups
 * follow one rule: a hidden id stays suppressed while it has a counter below 5, and each
 * increase…Counters call bumps every such counter by one. The object never persists itself.
 * CurrentUserParamsStorage serializes all of it, private fields included, and callers must call
 * its save after changes.
 */
package ru.melsarel.brs2.commons.modules.prefs

import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.regions.domain.RegionsFilter
import ru.melsarel.brs2.commons.modules.user.UserProfile

import timber.log.Timber

class CurrentUserParams {

    var hasUnseenTargetedOffers = false
    var targetedOffersLastLoaded = 0L
    var appealsUnseenCount = 0
    var regionsFilter: RegionsFilter? = null
    var templatesOrder: Map<String, Int> = hashMapOf()

    var appealsLastLoaded = 0L
    var hiddenBankProductIdList: List<String>? = null // идентификаторы скрытых счетов/карт

    private var promoBannersEventsCount: HashMap<String, Int> = HashMap()
    private val promoBannersIdsHidden: ArrayList<String> = ArrayList()
    private var secondAreaBannersEventsCount: HashMap<String, Int> = HashMap()
    val secondAreaBannersIdsHidden: ArrayList<String> = ArrayList()
    private var infoMessagesEventsCount: HashMap<String, Int> = HashMap()
    val infoMessagesIdsHidden: ArrayList<String> = ArrayList()

    val targetedOffersSeenByUser = ArrayList<String>()
    val appealsSeenByUser = HashMap<String, String>()

    private var rateUsEventsCount = 0
    private var rateUsIsCompleted = false

    var userProfile = UserProfile.NULL
    // ":"-delimited list of contractors group ids
    private var contractorsGroupLruListStr = ""

    /**
     * The window is 720 minutes, or 43,200,000 ms. With the default 0L this holds once now()
     * reaches 43,200,000, so zeroing the timestamp marks the offers expired.
     */
    fun targetedOffersAreExpired() = now() >= targetedOffersLastLoaded + TimeUnit.MINUTES.toMillis(720)

    // a hidden banner is shown again once it has collected 5 events
    fun shouldShowPromoBanner(id: String) = when {
        !promoBannersIdsHidden.contains(id) -> true
        // A hidden id with no counter entry counts as shown. The count is checked only when the id
        // is in both the hidden list and the counter map.
        !promoBannersEventsCount.containsKey(id) -> true
        else -> (promoBannersEventsCount[id] ?: 0) >= 5
    }

    fun increasePromoBannersEventCount(id: String) {
        val count = promoBannersEventsCount[id] ?: 0
        promoBannersEventsCount[id] = count + 1
    }

    fun resetPromoBannersHiddenState() {
        promoBannersEventsCount.clear()
        promoBannersIdsHidden.clear()
    }

    /**
     * Increments only ids that are still suppressed, so each counter stops at 5. A count of 4
     * becomes 5 and the banner shows from then on. Hidden ids without a counter entry are never
     * given one here.
     */
    fun increasePromoBannersCounters() {
        promoBannersIdsHidden
            .forEach { id ->
                if (!shouldShowPromoBanner(id)) {
                    increasePromoBannersEventCount(id)
                }
            }
    }

    /**
     * Same rule as shouldShowPromoBanner, applied to the second-area banner collections.
     */
    fun shouldShowSecondAreaBanner(id: String) = when {
        !secondAreaBannersIdsHidden.contains(id) -> true
        !secondAreaBannersEventsCount.containsKey(id) -> true
        else -> (secondAreaBannersEventsCount[id] ?: 0) >= 5
    }

    fun increaseSecondAreaBannersEventCount(id: String) {
        val count = secondAreaBannersEventsCount[id] ?: 0
        secondAreaBannersEventsCount[id] = count + 1
    }

    /**
     * Setting 0 instead of removing the key keeps a hidden id suppressed and restarts its 5-event
     * wait. Removing the key would make it show at once.
     */
    fun resetSecondAreaBannerCounter(id: String) {
        secondAreaBannersEventsCount[id] = 0
    }

    fun resetSecondAreaBannersHiddenState() {
        secondAreaBannersEventsCount.clear()
        secondAreaBannersIdsHidden.clear()
    }

    fun increaseSecondAreaBannersCounters() {
        secondAreaBannersIdsHidden
            .forEach { id ->
                if (!shouldShowSecondAreaBanner(id)) {
                    increaseSecondAreaBannersEventCount(id)
                }
            }
    }

    fun shouldShowInfoMessage(id: String) = when {
        !infoMessagesIdsHidden.contains(id) -> true
        !infoMessagesEventsCount.containsKey(id) -> true
        else -> (infoMessagesEventsCount[id] ?: 0) >= 5
    }

    fun increaseInfoMessageEventCount(id: String) {
        val count = infoMessagesEventsCount[id] ?: 0
        infoMessagesEventsCount[id] = count + 1
    }

    /**
     * Like resetSecondAreaBannerCounter: a hidden message stays suppressed for another 5 events.
     */
    fun resetInfoMessageCounter(id: String) {
        infoMessagesEventsCount[id] = 0
    }

    fun resetInfoMessagesHiddenState() {
        infoMessagesEventsCount.clear()
        infoMessagesIdsHidden.clear()
    }

    fun increaseInfoMessagesCounters() {
        infoMessagesIdsHidden
            .forEach { id -> if (!shouldShowInfoMessage(id)) increaseInfoMessageEventCount(id) }
    }

    /**
     * True from the fifth counted event until stopRateUs. resetRateUs makes counting start again
     * from zero.
     */
    fun shouldShowRateUs() =
        !rateUsIsCompleted && rateUsEventsCount >= 5

    /**
     * Postfix increment, so the returned value is the count from before this call.
     */
    fun incRateUsEventCount() = rateUsEventsCount++

    fun stopRateUs() {
        rateUsIsCompleted = true
    }

    fun resetRateUs() {
        rateUsIsCompleted = false
        rateUsEventsCount = 0
    }

    fun hideProduct(id: String) {
        Timber.d("... hideProduct id: $id")
        // Works on a copy and assigns it back, so the field gets a new list instead of being
        // changed in place. A null list is treated as empty, and an id is never added twice.
        val mutableList = hiddenBankProductIdList?.toMutableList() ?: mutableListOf()
        if (!mutableList.contains(id)) {
            mutableList.add(id)
            hiddenBankProductIdList = mutableList
        }
        Timber.d("... ... hiddenList: $hiddenBankProductIdList")
    }

    fun showProduct(id: String) {
        Timber.d("... showProduct id: $id")
        // On a null list nothing is found, so the field stays null.
        val mutableList = hiddenBankProductIdList?.toMutableList() ?: mutableListOf()
        if (mutableList.contains(id)) {
            mutableList.remove(id)
            hiddenBankProductIdList = mutableList
        }
        Timber.d("... ... hiddenList: $hiddenBankProductIdList")
    }

    /**
     * A null list means no product is hidden.
     */
    fun isHidden(id: String) = (hiddenBankProductIdList?.contains(id) ?: false)

    /**
     * The window is 60 minutes, or 3,600,000 ms. Zeroing appealsLastLoaded makes this true.
     */
    fun appealsAreExpired() = now() >= appealsLastLoaded + TimeUnit.MINUTES.toMillis(60)

    companion object {}

    fun getContractorsGroupsLruList(): List<String> {
        // Empty segments are dropped, so "" gives an empty list and "a::b" gives [a, b].
        return contractorsGroupLruListStr.split(":")
            .filter { it.isNotEmpty() }
    }

}
