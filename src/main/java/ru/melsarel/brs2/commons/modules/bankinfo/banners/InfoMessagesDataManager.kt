/*
 * Keeps an in-memory, time-limited cache of info messages loaded from BannersApi and decides which
 * messages to show. getMessages serves the cache or reloads it through loadInfoMessages, which
 * first empties it via clear(). Visibility combines a per-id close counter in a private
 * SharedPreferences file with the current user's hidden-id list; hideInfoMessage updates both, and
 * resetAllData wipes both.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.banners

import android.content.Context
import android.content.SharedPreferences
import ru.melsarel.brs2.AppSessionData
import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage
import rx.Single
import timber.log.Timber

class InfoMessagesDataManager(
        private val context: Context,
        private val api: BannersApi,
        private val sessionManager: SessionManager,
        private val appSessionData: AppSessionData,
        private val currentUserParamsStorage: CurrentUserParamsStorage
) {

    /**
     * Close counters are keyed only by message id, so every user of the app on this device shares
     * them.
     */
    private val sharedPrefs: SharedPreferences = context.getSharedPreferences("infoMessagesViewState.data", Context.MODE_PRIVATE)
    private var messages = ArrayList<InfoMessage>()
    /**
     * Zero means nothing is loaded; with loadedAt at 0, isExpired() is true once now() exceeds
     * 1000 * 60 * 60 = 3,600,000.
     */
    private var loadedAt: Long = 0

    fun getMessages(forceLoad: Boolean): Single<List<InfoMessage>> {
        return when {
            forceLoad -> loadInfoMessages()
            isExpired() -> loadInfoMessages()
            else -> Single.just(messages)
        }
    }

    private fun loadInfoMessages(): Single<List<InfoMessage>> {
        // Emptying the cache first means that if the request fails, loadedAt stays 0 and the next
        // getMessages call reloads.
        clear()
        return api.loadInfoMessages()
                .map { it.checkForServerResultError() }
                .map { it.items ?: emptyList() }
                .map { it.distinctBy { msg -> msg.id } }
                .map { it.filter { msg -> !msg.id.isNullOrBlank() } }
                .map { newMessages ->
                    messages.clear()
                    messages.addAll(newMessages)
                    loadedAt = now()
                    messages
                }
    }

    private fun isExpired() = now() - loadedAt > 1000 * 60 * 60

    fun clear() {
        messages.clear()
        loadedAt = 0
    }

    fun shouldShowInfoMessage(id: String): Boolean {
        val closeCount = sharedPrefs.getInt(INFO_MESSAGE_PREF_KEY_PREFIX + id, 0)
        // Example: a message closed three times returns false whatever the user params say; one
        // closed twice falls through to the user-param checks.
        return if (closeCount >= 3) {
            false
        } else {
            currentUserParamsStorage.userParams.shouldShowInfoMessage(id) || !currentUserParamsStorage.userParams.infoMessagesIdsHidden.contains(id)
        }
    }

    fun hideInfoMessage(id: String) {
        // отмечаем, что данное сообщение не нужно показывать после перезагрузки для текущего пользователя
        if (!currentUserParamsStorage.userParams.infoMessagesIdsHidden.contains(id)) {
            currentUserParamsStorage.userParams.infoMessagesIdsHidden.add(id)
        }

        // увеличиваем число, которое означает сколько раз сообщение пользователь закрыл.
        // когда значение составит >= 3 сообщение больше показываться не будет
        val key = INFO_MESSAGE_PREF_KEY_PREFIX + id
        val closeCount = sharedPrefs.getInt(key, 0)
        sharedPrefs.edit().putInt(key, closeCount + 1).apply()
    }

    fun resetAllData() {
        try {
            currentUserParamsStorage.userParams.resetInfoMessagesHiddenState()
            currentUserParamsStorage.save()
        } catch (e: Exception) {
            Timber.e(e)
        }

        // Runs even when resetting the user params threw, because that exception is only logged.
        sharedPrefs.edit().clear().apply()
    }

    companion object {
        private const val INFO_MESSAGE_PREF_KEY_PREFIX = "infoMessageClosed_"
    }
}
