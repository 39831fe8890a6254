/*
 * Looks up one accrual by a string key and emits it only while its status shows it still awaits
 * payment or confirmation, otherwise emitting null. A repository failure is rethrown inside the
 * flow, so collectors receive it as a flow exception instead of an emitted value.
 */
package ru.melsarel.brs2.feature_payments.feature.domain

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.melsarel.brs2.feature_payments.feature.data.PaymentsRepository
import ru.melsarel.brs2.feature_payments_help.model.accruals.AccrualsStatusEnum
import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.use_case.UseCaseFlowV2

/**
 * @return начисление, если оно ещё ожидает оплаты или подтверждения, иначе null
 */
class SubscriptionsSearchByUinUseCase @Inject constructor(private val repository: PaymentsRepository) :
    UseCaseFlowV2<String, Favorite.Accrual?>() {

    override suspend fun run(params: String): Flow<Favorite.Accrual?> = flow {
        val accrual = repository.getSubscriptionsSearchByUin(params)
        accrual.isSuccess {
            // Exactly three statuses count as pending; every other status falls into the else
            // branch and yields null.
            when (it.status) {
                AccrualsStatusEnum.NEW_ACCRUAL,
                AccrualsStatusEnum.WAIT_CONFIRMATION_TRANSFER_SYSTEM,
                AccrualsStatusEnum.WAIT_CONFIRMATION_ACCRUAL_SYSTEM -> {
                    emit(it)
                }
                else -> emit(null)
            }
        }.isFailure {
            throw it
        }
    }

}
