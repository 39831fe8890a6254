/*
 * Loads a credit client's profile for confirmation and turns it into a list of display blocks. For
 * order id 0 it always succeeds with the fixed list built by mockData, whatever the repository
 * returned. For any other id the repository's result is converted with toBlockList.
 */
package ru.melsarel.brs2.feature_cash_credit.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_cash_credit.R
import ru.melsarel.brs2.feature_cash_credit.model.client_info_confirmation.ClientInfoBlockModel
import ru.melsarel.brs2.feature_cash_credit.model.client_info_confirmation.toBlockList
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class GetCreditClientInfoUseCase @Inject constructor(
    private val repository: CashCreditRepository
) : UseCaseRequestResult<List<ClientInfoBlockModel>, Int>() {
    override suspend fun run(params: Int): RequestResult<List<ClientInfoBlockModel>> {
        // The request runs before the id check, so id 0 also triggers a repository call.
        val result = repository.getCreditClientInfo(params)

        // Order id 0 always gets the demo data below
        return if (params == 0) {
            when (result) {
                is RequestResult.Failure -> RequestResult.Success(mockData())
                else -> result.map { it.toBlockList() }.let { RequestResult.Success(mockData()) }
            }
        } else {
            // For non-zero ids the response is mapped with toBlockList.
            result.map { it.toBlockList() }
        }
    }

    /**
     * Builds six blocks in a fixed order, each titled with a string resource and holding a
     * hardcoded value.
     */
    private fun mockData() = listOf(
        ClientInfoBlockModel.HomeAddress(
            title = TextData.set(R.string.client_info_home_address),
            value = TextData.set("Москва, ул.Академика Королёва, 16")
        ),
        ClientInfoBlockModel.RegistrationAddress(
            title = TextData.set(R.string.client_info_registration_address),
            value = TextData.set("Москва, ул.Академика Королёва, 16")
        ),
        ClientInfoBlockModel.SocialStatus(
            title = TextData.set(R.string.client_info_social_status),
            value = TextData.set("Пенсионер")
        ),
        ClientInfoBlockModel.WorkPlace(
            title = TextData.set(R.string.client_info_work_place),
            value = TextData.set("АО «Московский рабочий»")
        ),
        ClientInfoBlockModel.PhoneNumber(
            title = TextData.set(R.string.client_info_phone_number),
            value = TextData.set("+7 (499) 987-65-43")
        ),
        ClientInfoBlockModel.AddPhoneNumber(
            title = TextData.set(R.string.client_info_add_phone_number),
            value = TextData.set("+7 (903) 123-45-67")
        )
    )
}
