package ru.melsarel.brs2.feature_payments.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_payments.feature.data.PaymentsRepository
import ru.melsarel.brs2.feature_payments.feature.domain.model.PayeeFormInfo
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

/**
 * Класс для получения информации для формы платежа по лс, при первом создании шаблона по лс
 */
class PayeeFormInfoUseCase @Inject constructor(private val repository: PaymentsRepository) :
    UseCaseRequestResult<PayeeFormInfo, Int>() {

    /**
     * params is the payee id. The repository result, success or failure, is returned unchanged.
     */
    override suspend fun run(params: Int): RequestResult<PayeeFormInfo> {
        return repository.getSubscribtionsServicePayeeFormInfo(payeeId = params)
    }
}
