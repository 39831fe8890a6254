/*
 * Persists push messages in Realm, matching them by messageId. Each operation is wrapped in a
 * deferred Single or Completable, so the database is touched only on subscription. It then runs on
 * the subscribing thread. Every call opens its own Realm from the provider, and use closes it even
 * when the block throws. filterNewMessages and saveMessages can be chained so that only unseen ids
 * are written.
 */
package ru.melsarel.brs2.mobbank.modules.push.dao

import io.realm.Realm
import io.realm.Sort

import javax.inject.Provider

import ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage

import rx.Completable
import rx.Single

import timber.log.Timber

class MfmsPushMessagesDao(private val realmProvider: Provider<Realm>) {

    fun filterNewMessages(pushMessages: List<MfmsPushMessage>): Single<List<MfmsPushMessage>> {
        return Single.fromCallable {
            realmProvider.get().use { realm ->
                val newMessages = mutableListOf<MfmsPushMessage>()
                // The transaction only performs lookups, one query per message. Nothing is
                // written, so an unseen id that appears twice in the input is returned twice.
                realm.executeTransaction {
                    pushMessages.forEach { message ->
                        if (realm.where(MfmsPushMessage::class.java)
                                        .equalTo("messageId", message.messageId)
                                        .findFirst() == null) {
                            newMessages.add(message)
                        }
                    }
                }
                // For input ids A, B and C where only B is already stored, the result is [A, C] in
                // input order.
                newMessages
            }
        }
    }

    fun saveMessages(pushMessages: List<MfmsPushMessage>): Single<List<MfmsPushMessage>> {
        Timber.d("... saveMessages: ${pushMessages}")
        return Single.fromCallable {
            realmProvider.get().use { realm ->
                realm.executeTransaction {
                    realm.insertOrUpdate(pushMessages)
                }
                // The input list itself is returned, not managed copies, so it stays usable after
                // the Realm closes.
                pushMessages
            }
        }
    }

    fun deleteMessages(messageIds: List<String>): Completable {
        // Ids with no matching rows are skipped. An empty list still runs an empty transaction.
        return Completable.fromCallable {
            realmProvider.get().use {
                it.executeTransaction { realm ->
                    messageIds.forEach { messageId ->
                        realm.where(MfmsPushMessage::class.java)
                                .equalTo("messageId", messageId)
                                .findAll()
                                .deleteAllFromRealm()
                    }
                }
            }
        }
    }

    /**
     * Every row with this id is flagged as read. If no row matches, the Completable still
     * completes normally.
     */
    fun markAsRead(messageId: String): Completable = Completable.fromCallable {
        realmProvider.get().use {
            it.executeTransaction { realm ->
                realm.where(MfmsPushMessage::class.java)
                        .equalTo("messageId", messageId)
                        .findAll()
                        .forEach { message -> message.isRead = true }
            }
        }
    }

    fun loadMessages(): Single<List<MfmsPushMessage>> {
        return Single.fromCallable {
            // Results come newest first by sentAt. copyFromRealm detaches each object so the
            // returned list survives the Realm being closed.
            realmProvider.get().use { realm ->
                realm.where(MfmsPushMessage::class.java)
                        .sort("sentAt", Sort.DESCENDING)
                        .findAll()
                        .map { realm.copyFromRealm(it) }
            }
        }
    }
}
