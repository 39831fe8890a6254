/*
 * Fetches push tokens from up to three push clients at once, stores them in local preferences and
 * returns them as JSON. getPushToken loads the saved tokens and calls getTokenMap, which starts
 * one async fetch per source key and waits on them under a time limit. It then merges the new
 * tokens into the saved ones, records when each token changed, saves them and serialises the
 * result. Failures are logged and sent as analytics events, and tokensStatus keeps a failure text
 * per source that goes into the final "no token" event. deleteTokensWithExpirationTime reads the
 * stored update times and deletes tokens that are too old.
 */
package com.elvevan.android.push_lite.tokens

import android.content.Context
import com.elvevan.android.push_lite.analytics.data.events.EventLevel
import com.elvevan.android.push_lite.analytics.data.events.ExceptionEvent
import com.elvevan.android.push_lite.analytics.data.events.Mechanism
import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.exception.InvalidTokenException
import com.elvevan.android.push_lite.exception.NonCriticalTokenException
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.push.PushRepo
import com.elvevan.android.push_lite.utils.pushAddressToJson
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.selects.select

class TokenController(
    private val context: Context,
    private val configuration: Configuration,
    private val pushRepo: PushRepo,
    private val analyticsEventManager: EventManager
) {

    /**
     * Failure text per source key, written by reportTokenFailure and sendAnalyticsIfActive;
     * nothing shown here clears it, so texts from earlier calls stay in it.
     */
    private val tokensStatus: MutableMap<String, String> = mutableMapOf()

    private fun anySourceCantProvidePushToken(ex: Exception) {

        // Error-level event sent when no token is left at all; every recorded source status is
        // attached to it.
        val pushException = ExceptionEvent(ex).apply {
            level = EventLevel.Error
            mechanism = Mechanism(true, "getTokenCatchingAsync()", "description", data = mapOf(
                Pair("class", "TokenController"),
                Pair("function", "getPushToken(context: Context)"))
            )
        }

        // Add token status
        for ((key, value) in tokensStatus) {
            pushException.extra[key] = value
        }

        TokenControllerAnalytics.prepAnalyticsAndSend(
            analyticsEventManager, pushException, configuration, pushRepo, context)
    }

    private fun exceptionToAnalytics(ex: Exception, function: String = "getTokenCatchingAsync(context: Context)") {
        transferExceptionEventUnderRegistration(ex, function, level = EventLevel.Warning)
    }

    private fun exceptionToAnalyticsFcm(ex: Exception) {
        transferExceptionEventUnderRegistration(ex, "getPushToken(context: Context)")
    }

    /**
     * Prefers the cause's message, records it as that source's status, sends a Warning event and
     * logs it, then returns null so the source's deferred completes with no token.
     */
    private fun reportTokenFailure(key: String, ex: Exception): String? {
        val msg = ex.cause?.message ?: ex.message
        "Failed get token from $key: ${msg}".let {
            tokensStatus[key] = it
            exceptionToAnalytics(ex)
            Logger.e(it)
            return null
        }
    }

    /**
     * Only NonCriticalTokenException and InvalidTokenException are turned into null here; a key
     * with no configured client also yields null.
     */
    private fun CoroutineScope.getTokenCatchingAsync(key: String, context: Context): Deferred<String?> = async {
        try {
            configuration.pushClients[key]?.getToken(context)
        } catch (ex: NonCriticalTokenException) {
            reportTokenFailure(key, ex)
        } catch (ex: InvalidTokenException) {
            reportTokenFailure(key, ex)
        }
    }

    private suspend fun getTokenMap(context: Context) = withContext(Dispatchers.IO) {

        val deferredTokenMap = mutableMapOf<String, Deferred<String?>>().apply {
            this["gcm"] = getTokenCatchingAsync("gcm", context)
            this["hcm"] = getTokenCatchingAsync("hcm", context)
            this["rcm"] = getTokenCatchingAsync("rcm", context)
        }

        val tokenMap = mutableMapOf<String, String?>()

        // Awaits in map order gcm, hcm, rcm, and the 3000 ms limit covers all three awaits
        // together. Tokens stored before the limit expires are kept: if gcm answers at 500 ms and
        // hcm hangs, the map holds only gcm.
        withTimeoutOrNull(3000L) {
            deferredTokenMap.forEach {(key, deferred)->
               deferred.await()?.let { tokenMap[key] = it }
            }
        }

        // Once at least one token is in hand, sources still running are reported as timed out and
        // then cancelled, so their late results are dropped.
        if (tokenMap.isNotEmpty()) {
            sendAnalyticsIfActive(deferredTokenMap)
            deferredTokenMap.map { (_, deferred) -> deferred.cancel() }
            return@withContext tokenMap
        }

        // No token within the timeout: take the first source to answer, at most 3 attempts
        var success = false
        var attempt = 0
        // Fallback when no token came in time: each select takes whichever deferred finishes
        // first. A result that is not a success removes that source, so the next round waits only
        // on the rest. Three rounds cover the three sources.
        while (!success && attempt < 3) {

            attempt++

            val token  = select {
                deferredTokenMap.forEach { (key, deferred) ->
                    deferred.onAwait { value -> SelectedToken(key, value) }
                }
            }

            success = token.isSuccess
            if (success) {
                tokenMap[token.key] = token.value
            } else {
                deferredTokenMap.remove(token.key)?.cancel()
            }
        }

        // Sources still running after the fallback are reported as timed out before being
        // cancelled.
        sendAnalyticsIfActive(deferredTokenMap, true)
        deferredTokenMap.map { (_, deferred) -> deferred.cancel() }
        tokenMap
    }

    private fun sendAnalyticsIfActive(
        deferredTokenMap: MutableMap<String, Deferred<String?>>,
        saveToMap: Boolean = false) {

        // A deferred that is still active has not finished, so it counts as having missed the time
        // limit.
        deferredTokenMap.forEach { (key, deferred) ->
            if (deferred.isActive) {

                val text = "$key did not provide a result before the timeout expired"

                NonCriticalTokenException(text).let {
                    tokensStatus[key] = text
                    exceptionToAnalytics(it, "getTokenMap(context: Context)")
                }
            }
        }
    }

    /**
     * Turns a source key into the preference key for its update time; toRegistrationWorkerKey does
     * the reverse.
     */
    private fun toPrefKey(key: String): String {
        return when(key) {
            "gcm" -> "pref.device.token.fcm.exp.time"
            "hcm" -> "pref.device.token.hcm.exp.time"
            "rcm" -> "pref.device.token.rcm.exp.time"
            else  -> ""
        }
    }

    private fun toRegistrationWorkerKey(key: String): String {
        return when(key) {
            "pref.device.token.fcm.exp.time" -> "gcm"
            "pref.device.token.hcm.exp.time" -> "hcm"
            "pref.device.token.rcm.exp.time" -> "rcm"
            else               -> ""
        }
    }

    private fun transferExceptionEventUnderRegistration(
        ex: Exception, func: String, desc: String = "Potential problem with PNS", level: EventLevel = EventLevel.Error) {

        val pushException = ExceptionEvent(ex).apply {
            this.level = level
            mechanism = Mechanism(true, "getTokenCatchingAsync()", desc, data = mapOf(
                Pair("class", "TokenController"), Pair("function", func)))
        }

        TokenControllerAnalytics.prepAnalyticsAndSend(
            analyticsEventManager, pushException, configuration, pushRepo, context)
    }

    /**
     * Each key is handled on its own: a failed delete is logged and sent as a Warning event, and
     * the remaining keys are still processed. Keys with no client are skipped.
     */
    suspend fun deleteTokens(keyList: List<String>)  {
        keyList.forEach {
            try {
                configuration.pushClients[it]?.deleteToken(context)
            } catch (ex: Exception) {
                val msg = ex.cause?.message ?: ex.message
                "Failed delete token from $it: ${msg}".let {
                    exceptionToAnalytics(ex)
                    Logger.e(it)
                }
            }
        }
    }

    suspend fun deleteTokensWithExpirationTime()  {
        val keyList = mutableListOf<String>()
        val tokensExpirationList = pushRepo.localPreferences.tokensLastUpdateTime

        Logger.d("Check tokens expiration list")

        tokensExpirationList.forEach { (k, v) ->
            if (v < Date().time - configuration.expirationTime && configuration.expirationTime != 0L && v != 0L) {
                Logger.d("Token $k expire. Previous update time $v")
                Logger.d("Token default expiration time ${configuration.expirationTime}")
                Logger.d("Current time ${Date().time}")

                keyList.add(toRegistrationWorkerKey(k))
            } else {
                Logger.d("Token $k actual. Previous update time $v")
                Logger.d("Token default expiration time ${configuration.expirationTime}")
                Logger.d("Current time ${Date().time}")
            }
        }

        Logger.d("Delete tokens list (reason: expiration): $keyList")

        deleteTokens(keyList)
    }

    /**
     * Merges the fetched tokens into the saved ones. A null result never overwrites a saved token,
     * but any value that differs from the saved one stamps the current time for that source.
     * Example: saved gcm "A", fetched gcm "A" and hcm "B": only hcm's time is recorded, and both
     * tokens are saved.
     */
    suspend fun getPushToken(context: Context): String? {

        val saved  = loadSavedTokens()
        val updated = mutableMapOf<String, Long>()

        getTokenMap(context).forEach { (k, v) ->
            if (v != saved[k]) {
                getTokenLastUpdateTimeEntry(k).let {
                    updated[it.first] = it.second
                }
            }
            v?.let { saved[k] = it }
        }

        // Replaces the whole stored time map with only the entries that changed in this call, so
        // entries for unchanged sources are dropped.
        pushRepo.localPreferences.tokensLastUpdateTime = updated
        saveTokens(saved)

        // An empty or "{}" JSON means no source has a token; an Error event with all statuses is
        // sent and null is returned.
        return saved.pushAddressToJson().run {
            if (isEmpty() || this == "{}") {
                InvalidTokenException("Any source cant provide push token").let {
                    anySourceCantProvidePushToken(it)
                }
                return null
            }
            return this
        }
    }

    /**
     * Pairs the source's preference key with the current time in epoch milliseconds, the form
     * getPushToken and the expiration check use.
     */
    suspend fun getTokenLastUpdateTimeEntry(key: String): Pair<String, Long> {
        val cursor = Calendar.getInstance().time
        return Pair<String, Long>(toPrefKey(key), cursor.time)
    }

    /**
     * Only non-null stored fields are added, so a source with no saved token has no entry rather
     * than a null one.
     */
    fun loadSavedTokens(): MutableMap<String?, String?> {
        val map = mutableMapOf<String?, String?>()
        pushRepo.localPreferences.tokens?.let {
            it.fcm?.let { map["gcm"] = it }
            it.hcm?.let { map["hcm"] = it }
            it.rcm?.let { map["rcm"] = it }
        }
        return map
    }

    /**
     * Keys missing from the map are saved as null fields in TokensData.
     */
    fun saveTokens(map: Map<String?, String?>) {
        TokensData(map["gcm"], map["hcm"], map["rcm"]).let {
            pushRepo.localPreferences.putTokensData(it)
        }
    }

    /**
     * Overwrites the whole time map with this single entry, dropping the times of the other
     * sources.
     */
    suspend fun setTokenLastUpdateTime(key: String) {
        val cursor = Calendar.getInstance().time

        pushRepo.localPreferences
            .tokensLastUpdateTime = mapOf(Pair(toPrefKey(key), cursor.time))
    }
}
