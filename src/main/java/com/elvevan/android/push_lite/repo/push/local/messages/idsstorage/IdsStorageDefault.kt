package com.elvevan.android.push_lite.repo.push.local.messages.idsstorage

import android.content.SharedPreferences
import android.text.TextUtils
import androidx.annotation.RestrictTo
import com.elvevan.android.push_lite.logger.Logger

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public open class IdsStorageDefault(
    private val sharedPreferences: SharedPreferences,
    private val storageId: String
) : IdsStorage {

    protected fun getStringSet(key: String): Set<String> {
        val values = sharedPreferences.getString(key, "").orEmpty().split(SEPARATOR).toTypedArray()
        val resultSet: MutableSet<String> = HashSet(values.size)
        for (value in values) {
            if (!TextUtils.isEmpty(value)) {
                resultSet.add(value)
            }
        }
        return resultSet
    }

    protected fun putStringSet(key: String, strings: Set<String>) {
        sharedPreferences.edit()
            .putString(key, TextUtils.join(SEPARATOR, strings))
            .apply()
    }

    override fun addId(messageId: String) {
        Logger.d("$tag: add Id to storage: $messageId")
        addIdsSet(setOf(messageId))
    }

    override fun addIdsSet(messageIds: Set<String>) {
        val messagesIdMutable = messageIds.toMutableSet()
        if (sharedPreferences.contains(storageId)) {
            val stringSet = getStringSet(storageId)
            if (stringSet.isNotEmpty()) {
                messagesIdMutable.addAll(stringSet)
            }
        }
        Logger.d("$tag: add Ids to storage: $messagesIdMutable")
        putStringSet(storageId, messagesIdMutable)
    }

    override fun getAllIds(): Set<String> {
        val values = sharedPreferences.getString(storageId, "").orEmpty().split(SEPARATOR).toTypedArray()
        val resultSet: MutableSet<String> = HashSet(values.size)
        for (value in values) {
            if (!TextUtils.isEmpty(value)) {
                resultSet.add(value)
            }
        }
        Logger.d("$tag: get ids set from storage: $resultSet")
        return resultSet
    }

    override fun getNextId(): String {
        return getAllIds().firstOrNull().orEmpty()
    }

    override fun removeId(messageId: String) {
        val values = sharedPreferences.getString(storageId, "").orEmpty().split(SEPARATOR).toTypedArray()
        val resultSet: MutableSet<String> = HashSet(values.size)
        for (value in values) {
            if (TextUtils.isEmpty(value) || value == messageId) {
                Logger.d("$tag: remove from storage: $value")
            } else {
                resultSet.add(value)
            }
        }
        putStringSet(storageId, resultSet)
    }

    override fun removeIds(messageIds: Set<String>) {
        val values = sharedPreferences.getString(storageId, "").orEmpty().split(SEPARATOR).toTypedArray()
        val resultSet: MutableSet<String> = HashSet(values.size)
        for (value in values) {
            if (TextUtils.isEmpty(value) || messageIds.contains(value)) {
                Logger.d("$tag: remove from storage: $value")
            } else {
                resultSet.add(value)
            }
        }
        putStringSet(storageId, resultSet)
    }

    override fun removeAllIds() {
        Logger.d("$tag: remove all from storage")
        putStringSet(storageId, emptySet())
    }

    protected open val tag: String = TAG

    public companion object {
        private const val TAG = "IdsStorageDefault"
        private const val SEPARATOR = ";"
    }
}
