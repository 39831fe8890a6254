package ru.melsarel.brs2.rest_api.model.my_bank

import ru.melsarel.brs2.rest_api.model.general_DTO.credit.CreditDebtInfoDTO

/**
     [Ответ с информацией о задолженности по кредиту]
     - [info] - Информация о параметрах кредита
*/
data class ResponseCreditDebt(
    val info: CreditDebtInfoDTO
)
