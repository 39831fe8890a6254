/*
 * Fetches the novelty count from the repository and logs it. It then posts the count to the
 * application on the Android main thread and completes without emitting the value.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020novelty.domain.usecase

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

import ru.melsarel.brs2.commons.BaseApplication
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.domain.repository.NoveltyCounterRepository

class UpdateNoveltyCounter(private val repository: NoveltyCounterRepository, private val app: BaseApplication) {

    private val logger = Logger(5, "NOVELTY_UC_UPDATE")

    init {
        logger.d("init")
    }

    operator fun invoke(): Completable {
        // This log runs each time invoke builds the chain, even if the result is never subscribed.
        logger.d("updateNoveltyCounter")
        return repository.getNoveltyCount()
            .doOnSuccess {
                logger.d("count is: ${it}")
            }.observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { app.postNewPromoObjectsCount(it, "UpdateNoveltyCounter") }
            .ignoreElement()
    }
}
