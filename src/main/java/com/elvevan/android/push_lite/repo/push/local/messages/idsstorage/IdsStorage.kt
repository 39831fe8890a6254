package com.elvevan.android.push_lite.repo.push.local.messages.idsstorage

public interface IdsStorage {
    public fun addId(messageId: String)
    public fun addIdsSet(messageIds: Set<String>)
    public fun getNextId(): String
    public fun getAllIds(): Set<String>
    public fun removeId(messageId: String)
    public fun removeIds(messageIds: Set<String>)
    public fun removeAllIds()
}
