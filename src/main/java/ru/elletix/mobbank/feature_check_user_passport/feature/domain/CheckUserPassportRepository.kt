/*
 * Domain contract for a suspending fetch of the passport state, with the result wrapped in
 * RequestResult.
 */
package ru.elletix.mobbank.feature_check_user_passport.feature.domain

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.passport.PassportStateModel

internal interface CheckUserPassportRepository {

    suspend fun getStatus(): RequestResult<PassportStateModel>

}
