/*
 * Clears every current novelty from the new-items counter. It loads the new promo object ids under
 * the saved filter, has the repository exclude them from the counter, and then asks the
 * application to recompute its new-objects count.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.counter

import ru.melsarel.brs2.commons.BaseApplication
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.repository.DiscountsAndGiftsRepository
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import rx.Completable

class MarkAllNoveltiesAsShownInCounter(
        private val loadNewPromoObjectsIdList: LoadNewPromoObjectsIdList,
        private val repository: DiscountsAndGiftsRepository,
        private val app: BaseApplication,
) {

    private val logger: Logger = LoggerFactory.discounts()

    operator fun invoke(): Completable {
        // Logs when the Completable is built, not when it is subscribed.
        logger.d("markAllNoveltiesAsShownInCounter")
        // The step order is fixed: andThen runs the refresh only after the exclusion completes. If
        // loading or exclusion fails, the refresh is skipped and the error is passed on.
        return loadNewPromoObjectsIdList.invoke()
                .flatMapCompletable {
                    repository.excludeFromCounter(it)
                }.andThen(Completable.fromCallable {
                    app.updateNewPromoObjectsCount()
                })
    }
}
