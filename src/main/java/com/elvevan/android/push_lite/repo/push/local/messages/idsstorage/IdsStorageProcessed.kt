package com.elvevan.android.push_lite.repo.push.local.messages.idsstorage

import android.content.SharedPreferences
import com.elvevan.android.push_lite.logger.Logger

public class IdsStorageProcessed(
    private val sharedPreferences: SharedPreferences,
    private val storageId: String
) : IdsStorageDefault(sharedPreferences, storageId) {

    // Only the first MAX_STORAGE_SIZE stored ids are kept alongside the new ones
    override fun addIdsSet(messageIds: Set<String>) {
        val messagesIdMutable = messageIds.toMutableSet()
        if (sharedPreferences.contains(storageId)) {
            val stringSet = getStringSet(storageId)
            if (stringSet.isNotEmpty()) {
                if (stringSet.size > MAX_STORAGE_SIZE) {
                    Logger.d("$tag: max storage size more than $MAX_STORAGE_SIZE")
                    messagesIdMutable.addAll(stringSet.take(MAX_STORAGE_SIZE))
                } else {
                    messagesIdMutable.addAll(stringSet)
                }
            }
        }
        Logger.d("$tag: add ids to storage: $messagesIdMutable")
        putStringSet(storageId, messagesIdMutable)
    }

    override val tag: String = TAG

    public companion object {
        public const val TAG: String = "IdsStorageProcessed"
        public const val MAX_STORAGE_SIZE: Int = 50
    }
}
