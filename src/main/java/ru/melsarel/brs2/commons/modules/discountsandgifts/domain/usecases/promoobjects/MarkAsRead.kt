/*
 * Records a promo object id as shown, then has the application recount new promo objects. The
 * recount starts only after the repository completes, and a repository error skips it.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects

import ru.melsarel.brs2.commons.BaseApplication
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.repository.DiscountsAndGiftsRepository
import rx.Completable

class MarkAsRead(
    private val repository: DiscountsAndGiftsRepository,
    private val app: BaseApplication
) {

    operator fun invoke(id: String): Completable =
        repository.addShownPromoObjectId(id)
            .andThen(Completable.fromCallable { app.updateNewPromoObjectsCount() })
}
