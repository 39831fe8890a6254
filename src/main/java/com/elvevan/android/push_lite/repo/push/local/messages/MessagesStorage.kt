package com.elvevan.android.push_lite.repo.push.local.messages

import android.content.SharedPreferences
import android.text.TextUtils
import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
open class MessagesStorage(
    private val sharedPreferences: SharedPreferences,
    private val type: String
) {

    private fun getStringSet(key: String): Set<String> {
        val values = sharedPreferences.getString(key, "")!!.split(SEPARATOR).toTypedArray()
        val resultSet: MutableSet<String> = HashSet(values.size)
        for (value in values) {
            if (!TextUtils.isEmpty(value)) {
                resultSet.add(value)
            }
        }
        return resultSet
    }

    private fun putStringSet(key: String, strings: Set<String>) {
        sharedPreferences.edit()
            .putString(key, TextUtils.join(SEPARATOR, strings))
            .apply()
    }

    fun addMessageIds(messageIds: MutableSet<String>) {
        if (sharedPreferences.contains(type)) {
            val stringSet = getStringSet(type)
            if (stringSet.isNotEmpty()) {
                messageIds.addAll(stringSet)
            }
        }
        putStringSet(type, messageIds)
    }

    fun clearMessageIds() {
        putStringSet(type, emptySet())
    }

    fun getMessageIds(): Set<String> = getStringSet(type)

    fun removeMessageIds(messageIds: Set<String>) {
        var messagesId: MutableSet<String> = LinkedHashSet()
        if (sharedPreferences.contains(type)) {
            val stringSet = getStringSet(type)
            if (stringSet.toMutableSet().size != 0) {
                messagesId = stringSet.toMutableSet()
                messagesId.removeAll(messageIds)
            }
        }
        putStringSet(type, messagesId)
    }

    companion object {
        private const val SEPARATOR = ";"
    }

}
