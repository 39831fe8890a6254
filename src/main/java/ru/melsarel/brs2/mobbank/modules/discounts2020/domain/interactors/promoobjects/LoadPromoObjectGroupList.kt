/*
 * Use case that loads promo objects grouped by category from the repository and logs any failure
 * under the class name before the error continues to the subscriber.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects

import io.reactivex.Single
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectGroup
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.PromoObjectGroupListRequestParams
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.repository.Discounts2020Repository
import timber.log.Timber

class LoadPromoObjectGroupList(private val repository: Discounts2020Repository) {
    operator fun invoke(objectsRequestParams: PromoObjectGroupListRequestParams): Single<List<PromoObjectGroup>> {
        // Nothing is filtered or mapped here; the list arrives exactly as the repository emits it.
        return repository.loadPromoObjectGroups(objectsRequestParams)
            .doOnError { throwable: Throwable ->
                Timber.e(throwable, "LoadPromoObjectGroupList")
            }
    }
}
