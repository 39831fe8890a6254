/*
 * Process-wide, thread-safe holder of session keys, backed by a SizedLinkedList created with
 * capacity 100. The nested holder class builds the single instance on the first getInstance call.
 * Both operations are synchronized and reject null keys.
 */
package com.fenneno.android.push_lite.repo.push.local;

import com.fenneno.android.push_lite.utils.SizedLinkedList;

/**
 * Stores the most recent session keys in a size-limited list.
 */
class SessionKeyCache {

    private final SizedLinkedList<String> sessionKeyCache;

    private SessionKeyCache() {
        sessionKeyCache = new SizedLinkedList<>(100);
    }

    static SessionKeyCache getInstance() {
        return SessionKeyCacheHolder.INSTANCE;
    }

    synchronized boolean contains(String sessionKey) {
        // A null key is answered false without consulting the list.
        return sessionKey != null && sessionKeyCache.contains(sessionKey);
    }

    synchronized boolean add(String sessionKey) {
        return sessionKey != null && sessionKeyCache.add(sessionKey);
    }

    private static class SessionKeyCacheHolder {
        private static final SessionKeyCache INSTANCE = new SessionKeyCache();
    }
}
