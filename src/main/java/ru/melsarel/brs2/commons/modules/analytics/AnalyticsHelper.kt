/*
 * Wraps Firebase Analytics in helpers that each build a Bundle of parameters and log it under an
 * event name. The generic logEvent trims event names and parameter keys to 40 characters, while
 * the other helpers pass names and keys as given. Story events add each parameter only when it is
 * non-null, so a missing value leaves no key. Logout always puts the reason key, even when the
 * reason is null.
 */
package ru.melsarel.brs2.commons.modules.analytics

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import ru.melsarel.brs2.mobbank.modules.auth.SessionUnlockMethod

class AnalyticsHelper(private val firebaseAnalytics: FirebaseAnalytics) {

    fun logEvent(eventName: String, params: Map<String, String> = emptyMap()) {
        val bundle = Bundle()
        // Because keys are cut with take(40), two keys sharing their first 40 characters collapse
        // into one, and the later one in map order wins.
        params.entries.forEach { bundle.putString(it.key.take(40), it.value) }
        firebaseAnalytics.logEvent(eventName.take(40), bundle)
    }

    fun setUserId(userId: String?) {
        firebaseAnalytics.setUserId(userId)
    }

    fun logLoginEvent(success: Boolean, params: Map<String, String>) {
        val bundle = Bundle().apply {
            // isSuccess is put first, so a params entry with the same key replaces it with a
            // string value.
            putBoolean("isSuccess", success)
        }
        params.entries.forEach {
            bundle.putString(it.key, it.value)
        }
        firebaseAnalytics.logEvent("login", bundle)
    }

    fun logLogoutEvent(reason: String?) {
        val bundle = Bundle().apply {
            putString("reason", reason)
        }
        firebaseAnalytics.logEvent("Logout", bundle)
    }

    fun logSessionUnlockMethod(method: SessionUnlockMethod) {
        // Goes through logEvent, so the event name and key are trimmed like any generic event.
        logEvent("Unlock", mapOf("method" to method.title()))
    }

    fun logSelectStory(itemId: String?, storyCode: String?) {
        firebaseAnalytics.logEvent("story_select", Bundle().apply {
            itemId?.let { putString("item_id", itemId) }
            storyCode?.let { putString("story_code", storyCode) }
        })
    }

    fun logViewStory(itemId: String?, storyCode: String?) {
        firebaseAnalytics.logEvent("story_view", Bundle().apply {
            itemId?.let { putString("item_id", itemId) }
            storyCode?.let { putString("story_code", storyCode) }
        })
    }

    fun logStoryAction(
        itemId: String?,
        storyCode: String?,
        subItemId: String?,
        slideCode: String?,
        title: String?,
        action: String?
    ) {
        firebaseAnalytics.logEvent("story_action", Bundle().apply {
            itemId?.let { putString("item_id", itemId) }
            storyCode?.let { putString("story_code", storyCode) }
            subItemId?.let { putString("sub_item_id", subItemId) }
            slideCode?.let { putString("slide_code", slideCode) }
            title?.let { putString("title", title) }
            action?.let { putString("action", action) }
        })
    }

    fun logSelectBanner(bannerTitle: String) {
        firebaseAnalytics.logEvent("banner_select", Bundle().apply {
            putString("item_name", bannerTitle)
        })
    }
}
