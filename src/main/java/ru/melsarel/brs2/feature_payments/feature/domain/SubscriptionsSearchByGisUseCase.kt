/*
 * Searches accruals by a string key through the repository and tags each returned accrual with the
 * ACCRUAL_HCS category id before handing back the list.
 */
package ru.melsarel.brs2.feature_payments.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_payments.feature.data.PaymentsRepository
import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.general_models.models.payment.PaymentCategoriesEnum
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

/**
 * @return найденные начисления, помеченные категорией ACCRUAL_HCS
 */
class SubscriptionsSearchByGisUseCase @Inject constructor(private val repository: PaymentsRepository) :
    UseCaseRequestResultV2<String, List<Favorite.Accrual>>() {
    override suspend fun run(params: String) = repository.getSubscriptionsSearchByGis(params)
        .map { accrualsList ->
            accrualsList.map {
                // Each accrual is copied with only categoryId replaced, so three found accruals
                // give three re-tagged copies, and an empty list stays empty.
                return@map it.copy(categoryId = PaymentCategoriesEnum.ACCRUAL_HCS.id)
            }
        }

}
