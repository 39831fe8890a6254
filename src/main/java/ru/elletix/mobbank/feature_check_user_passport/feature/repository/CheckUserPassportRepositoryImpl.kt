/*
 * Fetches the user's passport state from the bank network and returns it as the shared passport
 * data model.
 */
package ru.elletix.mobbank.feature_check_user_passport.feature.repository

import javax.inject.Inject
import ru.elletix.mobbank.feature_check_user_passport.feature.domain.CheckUserPassportRepository
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.passport.PassportStateModel

class CheckUserPassportRepositoryImpl @Inject constructor(
    private val bankNetwork: BankNetwork
) : CheckUserPassportRepository {
    /**
     * Only the response's passportState field is kept, converted with toData inside
     * RequestResult.map, so callers still get a RequestResult.
     */
    override suspend fun getStatus(): RequestResult<PassportStateModel> = bankNetwork.getPassportState().map { it.passportState.toData() }
}
