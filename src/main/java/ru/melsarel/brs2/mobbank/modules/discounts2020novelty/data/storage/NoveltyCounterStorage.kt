/*
 * Declares a storage for a novelty counter that loads and saves it as reactive Singles, resets it,
 * and reports whether the stored copy is stale.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020novelty.data.storage

import io.reactivex.Completable
import io.reactivex.Single

import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.data.storage.model.NoveltyCounterData

interface NoveltyCounterStorage {
    fun isExpired(): Boolean
    fun load(): Single<NoveltyCounterData>
    fun save(data: NoveltyCounterData): Single<NoveltyCounterData>
    fun invalidate(): Completable
}
