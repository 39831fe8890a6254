/*
 * Declares reactive operations to fetch the novelty count, clear it and invalidate stored data.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020novelty.domain.repository

import io.reactivex.Completable
import io.reactivex.Single

interface NoveltyCounterRepository {
    fun getNoveltyCount(): Single<Int>
    fun clearNoveltyCounter(): Completable
    fun invalidateStoredData(): Completable
}
