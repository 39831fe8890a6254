/*
 * Loads the user's appeals and, before emitting the list, recomputes a stored unseen count. The
 * stored map links each regNumber to a status name. The count is the appeals whose status differs
 * from the stored one, plus the regNumbers missing from the map. Entries for appeals the server no
 * longer returns are dropped. The count and load time are then saved and pushed to the app's
 * appealsSubject. The context must be the BrsMobileApp instance, or the cast fails.
 */
package ru.melsarel.brs2.mobbank.modules.documents.server

import android.content.Context

import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage
import ru.melsarel.brs2.mobbank.BrsMobileApp

import rx.Single

class GetAppealsListUseCase(
    private val context: Context,
    private val currentUserParamsStorage : CurrentUserParamsStorage,
    private val api: DocumentsApi
) {
    operator fun invoke(): Single<List<Appeal>> {
        return api.getAppealsList()
            .map { it.checkForServerResultError() }
            .map {
                // A missing items list becomes empty; updateCounter then removes every stored
                // entry and stores a count of 0.
                it.items ?: listOf()
            }
            .doOnSuccess {
                // Runs before the list reaches the subscriber, so an exception here becomes the
                // Single's error.
                updateCounter(it)
            }
    }

    /**
     * An appeal counts as unseen when its status differs from the stored seen status; regNumbers
     * new to the map are counted afterwards.
     */
    private fun updateCounter(list: List<Appeal>) {
        // The count is rebuilt from scratch on each load, not added to the previous value.
        var unseenCount = 0
        val appealsSeenMap = currentUserParamsStorage.userParams.appealsSeenByUser
        for (i in list) {
            // Example: the map holds A to ON_REVIEW, and A now comes back as REVIEWED, so A is
            // counted.
            if (appealsSeenMap.containsKey(i.regNumber) && (appealsSeenMap[i.regNumber] != i.status.name)) {
                unseenCount++
            }
        }
        // Forget seen appeals that are no longer returned, then count appeals not seen before
        val newList = list.map { it.regNumber }
        val existList = appealsSeenMap.keys
        val toRemove = appealsSeenMap.keys.filter { !newList.contains(it) }
        toRemove.forEach { appeal ->
            currentUserParamsStorage.userParams.appealsSeenByUser.remove(appeal)
        }
        // Example: the list is A, B, C and the map held A and D; D is removed, and B and C add 2.
        // This method adds no entries to the map.
        unseenCount += newList.count { !existList.contains(it) }
        currentUserParamsStorage.userParams.appealsUnseenCount = unseenCount
        // Saved together with the count, as the time of the last successful load.
        currentUserParamsStorage.userParams.appealsLastLoaded = now()
        currentUserParamsStorage.save()
        (context as BrsMobileApp).appealsSubject.onNext(unseenCount)
    }
}
