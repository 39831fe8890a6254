/*
 * Keeps a bounded, newest-first list of read notification ids in the preferences registry, stored
 * as one string joined by a separator. Each public operation wraps its work in an Rx callable, so
 * storage is not touched until subscription. Both operations go through loadList, and markAsRead
 * reads the saved list before it writes the merged one.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.data.prefs

import io.reactivex.Completable
import io.reactivex.Single

import ru.melsarel.brs2.commons.modules.appprefsregistry.IPrefsRegistry
import ru.melsarel.brs2.commons.utils.log.LoggerFactory

class NotificationListPrefsImpl(private val prefs: IPrefsRegistry) : NotificationListPrefs {

    companion object {
        private const val KEY = "read-notification-ids"

        private const val VALUES_SEPARATOR = "::"
        /**
         * This is the upper bound on stored ids; the oldest entries fall off the end once the
         * merged list is longer than this.
         */
        private const val CACHE_SIZE = 20
    }

    private val logger = LoggerFactory.createLogger(5, "NOTIFY_PREFS")

    override fun loadReadIdList(): Single<List<String>> = Single
        .fromCallable {
            logger.d("loadReadIdList")
            loadList()
        }

    override fun markAsRead(idList: List<String>): Completable = Completable
        .fromCallable {
            logger.d("markAsRead $idList")
            idList.takeIf { it.isNotEmpty() }
                ?.also { currentList ->
                    val savedList = loadList()

                    // Only ids not already saved are put at the front. For example, saved [a, b]
                    // and input [b, c] give [c, a, b], which is then cut to the first CACHE_SIZE
                    // entries. If every id is already known, nothing is written.
                    currentList.filter { it !in savedList }
                        .takeIf { it.isNotEmpty() }
                        ?.also {
                            val newList = mutableListOf<String>().also { list ->
                                list.addAll(it)
                                list.addAll(savedList)
                            }.take(CACHE_SIZE)

                            saveList(newList)
                        }
                }
            Unit
        }


    private fun loadList(): List<String> {
        // A missing or empty stored value yields an empty list rather than a list holding one
        // empty string.
        return prefs.getString(KEY)
            ?.takeIf {
                it.isNotEmpty()
            }
            ?.split(VALUES_SEPARATOR)
            ?: emptyList()
    }

    private fun saveList(newList: List<String>) {
        if (newList.isEmpty()) {
            prefs.remove(KEY)
        } else {
            prefs.putString(KEY, newList.joinToString(separator = VALUES_SEPARATOR))
        }
    }

}
