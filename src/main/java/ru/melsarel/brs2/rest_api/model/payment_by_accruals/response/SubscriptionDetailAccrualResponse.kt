package ru.melsarel.brs2.rest_api.model.payment_by_accruals.response

import ru.melsarel.brs2.rest_api.model.accruals.AccrualDTO

/** Запрос информации по начислению */
class SubscriptionDetailAccrualResponse(val accrual: AccrualDTO)
