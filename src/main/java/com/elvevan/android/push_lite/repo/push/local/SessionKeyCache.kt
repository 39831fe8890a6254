/*
 * Keeps recently seen session keys in memory, in a SizedLinkedHashSet created with a size of 100.
 * Every method is synchronized on the instance, so adds and lookups from different threads do not
 * interleave.
 */
package com.elvevan.android.push_lite.repo.push.local

import androidx.annotation.RestrictTo

import com.elvevan.android.push_lite.utils.SizedLinkedHashSet

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class SessionKeyCache {
    private val sessionKeyCache = SizedLinkedHashSet<String>(SESSION_KEY_CACHE_SIZE)

    @Synchronized
    fun add(sessionKey: String?): Boolean {
        // A null key is never stored and yields false.
        return sessionKey != null && sessionKeyCache.add(sessionKey)
    }

    @Synchronized
    fun contains(sessionKey: String?): Boolean {
        return sessionKey != null && sessionKeyCache.contains(sessionKey)
    }

    @Synchronized
    fun getLastSessionKey(): String? {
        // last() throws on an empty set; the catch turns that into null, meaning no key has been
        // added yet.
        return try {
            sessionKeyCache.last()
        } catch (exception: Exception) {
            null
        }
    }

    companion object {
        private const val SESSION_KEY_CACHE_SIZE = 100
    }
}
