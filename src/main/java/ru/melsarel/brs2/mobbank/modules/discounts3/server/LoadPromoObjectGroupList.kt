/*
 * Loads promo object groups for the given object kinds from the repository.
 */
package ru.melsarel.brs2.mobbank.modules.discounts3.server

import io.reactivex.Single
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObjectKind
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectGroup
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.repository.Discounts2020Repository
import timber.log.Timber

class LoadPromoObjectGroupList(
    private val repository: Discounts2020Repository
) {
    operator fun invoke(objectKinds: List<PromoObjectKind>): Single<List<PromoObjectGroup>> {
        // The second argument is fixed at 3, so callers cannot change it. Errors are logged and
        // still reach the subscriber.
        return repository
            .loadPromoObjectGroups3(objectKinds, 3)
            .doOnError { Timber.e(it, "LoadPromoObjectGroupList") }
    }
}
