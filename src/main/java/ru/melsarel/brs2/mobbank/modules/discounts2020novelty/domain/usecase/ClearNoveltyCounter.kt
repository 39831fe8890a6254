/*
 * Clears the novelty counter through the repository and posts zero as the application's new promo
 * objects count. The post happens only after the returned Completable completes.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020novelty.domain.usecase

import io.reactivex.Completable

import ru.melsarel.brs2.commons.BaseApplication
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.domain.repository.NoveltyCounterRepository

class ClearNoveltyCounter(private val repository: NoveltyCounterRepository, private val app: BaseApplication) {

    private val logger = Logger(5, "NOVELTY_UC_CLEAR")

    /**
     * The debug line is logged on subscription, not when invoke is called. An error from the
     * repository skips the zero post and reaches the subscriber.
     */
    operator fun invoke(): Completable = repository.clearNoveltyCounter()
        .doOnSubscribe { logger.d("clear novelty counter") }
        .doOnComplete { app.postNewPromoObjectsCount(0, "ClearNoveltyCounter") }
}
