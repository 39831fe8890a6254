package ru.melsarel.brs2.rest_api.model.deposit.response

import ru.melsarel.brs2.rest_api.model.deposit.DepositFilterDTO

/**
 * [depositFilter] — фильтр по депозитам
 * */
data class ResponseDepositFilter(
    val depositFilter: DepositFilterDTO
)
