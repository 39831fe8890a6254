/*
 * Invalidates the repository's stored novelty data and, on successful completion, posts a zero
 * promo count to the application. A failed invalidation posts nothing and passes the error to the
 * subscriber.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020novelty.domain.usecase

import io.reactivex.Completable

import ru.melsarel.brs2.commons.BaseApplication
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.domain.repository.NoveltyCounterRepository

class InvalidateNoveltyCounter(private val repository: NoveltyCounterRepository, private val app: BaseApplication) {

    operator fun invoke(): Completable = repository.invalidateStoredData().doOnComplete {
        app.postNewPromoObjectsCount(0, "InvalidateNoveltyCounter")
    }
}
