/*
 * Response wrapper holding, in its non-null response field, the result of creating a current
 * account.
 */
package ru.melsarel.brs2.rest_api.model.accounts.response

import ru.melsarel.brs2.rest_api.model.accounts.CurrentAccountCreateDTO

data class ResponseCurrentAccountCreate(
    /*
        Данные успешности выполнения операции
    */
    val response: CurrentAccountCreateDTO
)
