/*
 * Builds one list page of promo objects by zipping the main page with, for popular requests only,
 * a set of new objects. Both loads pass through updateIsNovelty, which clears the flag on objects
 * the repository lists as shown. New objects are appended only if absent from the main page, and
 * any error becomes a Failure result.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects

import ru.melsarel.brs2.commons.modules.core.ListRequestResult
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.params.ListViewPromoObjectsLoadParams
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.repository.DiscountsAndGiftsRepository

import rx.Single

import timber.log.Timber

class LoadListViewData(
    private val repository: DiscountsAndGiftsRepository
) {
    operator fun invoke(params: ListViewPromoObjectsLoadParams): Single<ListRequestResult<PromoObject>> {
        return Single
            .zip(
                loadPromoObjects(params),
                loadNewPopularPromoObjects(params),
                { promoObjects, newPromoObjects ->
                    DataLoadResult(promoObjects, newPromoObjects)
                }
            )
            .map<ListRequestResult<PromoObject>> {
                // The ids let duplicates be skipped, so main [a,b] plus new [b,c] gives [a,b,c].
                val ids = HashSet<String>(it.promoObjects.map { promoObj -> promoObj.id })

                // Append new objects that are not already in the main list
                val newList = ArrayList<PromoObject>(it.promoObjects)
                it.newPromoObjects
                    .forEach { promoObj ->
                        if (!ids.contains(promoObj.id)) {
                            newList.add(promoObj)
                        }
                    }

                // A full main page means more may follow: with count 20, 20 items gives true;
                // appended objects don't count.
                ListRequestResult.Success(
                    newList,
                    it.promoObjects.size == params.paginationParams.count
                )
            }
            .doOnError { Timber.e(it) }
            .onErrorReturn { ListRequestResult.Failure(it) }
    }

    private fun loadPromoObjects(
        params: ListViewPromoObjectsLoadParams
    ): Single<List<PromoObject>> {
        return repository
            .loadPromoObjectList(params)
            .flatMap { updateIsNovelty(it) }
    }

    private fun loadNewPopularPromoObjects(params: ListViewPromoObjectsLoadParams): Single<List<PromoObject>> {
        // Other requests contribute an empty list without a repository call, so the zip still
        // completes.
        return if (params.promoObjectsLoadParams.isPopular) {
            repository
                .loadNewPromoObjectList(params)
                .flatMap { updateIsNovelty(it) }
                .map { items -> items.filter { promo -> promo.isNovelty } }
        } else {
            Single.just(listOf())
        }
    }

    /**
     * Mutates the objects in place, keeping isNovelty true only if it was true and the id is not
     * in the shown list, then returns the same list.
     */
    private fun updateIsNovelty(list: List<PromoObject>): Single<List<PromoObject>> {
        return repository
            .loadShownPromoObjectIdList()
            .map { shownIdList ->
                list
                    .forEach { promoObject ->
                        promoObject.isNovelty =
                            promoObject.isNovelty && !shownIdList.contains(promoObject.id)
                    }
                list
            }
    }

    private data class DataLoadResult(
        val promoObjects: List<PromoObject>,
        val newPromoObjects: List<PromoObject>
    )
}
