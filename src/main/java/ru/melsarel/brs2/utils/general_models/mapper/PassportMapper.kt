/*
 * Converts the passport state response into its model, resolving passportStatus through
 * PassportStateEnum.statusOf and copying the message unchanged.
 */
package ru.melsarel.brs2.utils.general_models.mapper

import ru.melsarel.brs2.rest_api.model.passport.response.PassportStateDTO
import ru.melsarel.brs2.utils.general_models.models.passport.PassportStateEnum
import ru.melsarel.brs2.utils.general_models.models.passport.PassportStateModel

fun PassportStateDTO.toData(): PassportStateModel {
    return PassportStateModel(
        status = PassportStateEnum.statusOf(passportStatus),
        message = message
    )
}
