/*
 * Keeps read news ids as one delimiter-joined string under a single preferences key. Each public
 * call wraps its work in a lazy Rx source, so nothing is read or written until subscription.
 * markAsRead loads the stored list and saves a merged list only when an incoming id is new.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.prefs

import io.reactivex.Completable
import io.reactivex.Single
import ru.melsarel.brs2.commons.modules.appprefsregistry.IPrefsRegistry
import ru.melsarel.brs2.commons.utils.log.LoggerFactory

class NewsListPrefsImpl(
    private val prefs: IPrefsRegistry
) : NewsListPrefs {

    private val logger = LoggerFactory.createLogger(5, "NEWS_PREFS")

    companion object {
        private const val KEY_NEWS_LOCALE_READ = "read-news-ids"

        // Ids must not contain this delimiter, or on load they split into several entries.
        private const val ID_DELIMITER = "::"
    }

    override fun loadReadList(): Single<List<String>> {
        return Single.fromCallable {
            logger.d("loadReadList")
            return@fromCallable loadList()
        }
    }

    override fun markAsRead(id: String) =
        markAsRead(listOf(id))

    override fun markAsRead(idList: List<String>): Completable {
        return Completable.fromCallable {
            logger.d("markAsRead $idList")
            val list =
                loadList()

            val newIdList =
                idList.filter { !list.contains(it) }

            logger.d("... new items count: ${newIdList.size}")
            // If every incoming id is already stored, nothing is written.
            if (newIdList.isNotEmpty()) {

                val newSet =
                    mutableListOf<String>()
                newSet.addAll(idList)
                newSet.addAll(list)
                saveList(newSet)
            }
        }
    }

    private fun loadList(): List<String> {

        logger.d("... loadList")

        // A missing key or an empty string gives an empty list; the check matters because
        // splitting "" yields one empty id. For example, "a::b" loads as a and b.
        return prefs.getString(KEY_NEWS_LOCALE_READ)
            ?.let { string ->
                if (string.isNotEmpty()) {
                    string.split(ID_DELIMITER)
                } else {
                    listOf()
                }
            }
            ?: listOf()
    }

    private fun saveList(list: List<String>) {

        logger.d("... saveList")

        // An empty list removes the key instead of storing an empty string.
        if (list.isEmpty()) {
            prefs.remove(KEY_NEWS_LOCALE_READ)
        } else {
            prefs
                .putString(
                    KEY_NEWS_LOCALE_READ,
                    list.joinToString(ID_DELIMITER)
                )
        }
    }
}
