/*
 * Keeps one set of message ids in SharedPreferences as a single string joined with ";" under the
 * key given by type. For example, {"a","b"} is stored as "a;b" or "b;a". Reading splits on ";" and
 * drops empty pieces. The subclasses differ only in the key they pass.
 */
package com.fenneno.android.push_lite.repo.push.local.messages;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Util class for store to shared preferences statuses of incoming messages.
 */
public class MessagesStorage {
    private final SharedPreferences sharedPreferences;
    private final String type;

    MessagesStorage(SharedPreferences sharedPreferences, String type) {
        this.sharedPreferences = sharedPreferences;
        this.type = type;
    }

    public void clearMessageIds() {
        // Clearing writes an empty string rather than removing the key, and it reads back as an
        // empty set.
        putStringSet(type, Collections.emptySet());
    }

    public void addMessageIds(Set<String> messageIds) {
        // The stored ids are merged into the caller's set, which is modified in place and so must
        // be mutable. The union is then written back.
        if (sharedPreferences.contains(type)) {
            Set<String> currentMessageIds = getStringSet(type);
            if (currentMessageIds.size() != 0) {
                messageIds.addAll(currentMessageIds);
            }
        }
        putStringSet(type, messageIds);
    }

    public Set<String> getMessageIds() {
        return getStringSet(type);
    }

    private void putStringSet(String key, Set<String> messageIds) {
        sharedPreferences.edit().putString(key, TextUtils.join(";", messageIds)).apply();
    }

    private Set<String> getStringSet(String key) {
        // A missing key yields "", which splits to one empty piece that the loop filters out,
        // giving an empty set.
        String[] strings = sharedPreferences.getString(key, "").split(";");
        Set<String> messageIds = new HashSet<>(strings.length);
        for (String string : strings) {
            if (!TextUtils.isEmpty(string)) {
                messageIds.add(string);
            }
        }
        return messageIds;
    }
}
