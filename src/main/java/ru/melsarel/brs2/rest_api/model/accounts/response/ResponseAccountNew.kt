/*
 * Response wrapper carrying deposit or account information as a CurrentAccountInfoDTO.
 */
package ru.melsarel.brs2.rest_api.model.accounts.response

import ru.melsarel.brs2.rest_api.model.accounts.CurrentAccountInfoDTO

data class ResponseAccountNew(
    /*
        Информация о вклада/счета
    */
    val accountInfo: CurrentAccountInfoDTO
)
