package ru.melsarel.brs2.rest_api.model.deposit.response

import ru.melsarel.brs2.rest_api.model.deposit.DepositAccountDTO

/**
 * [response] — ответ с информацией по счету пополнения
 * */
data class ResponseDepositAccount(
    val response: DepositAccountDTO
)
