package ru.melsarel.brs2.rest_api.model.payment_by_accruals.response

import ru.melsarel.brs2.rest_api.model.general_DTO.FormModelDTO

/** Получение формы для платежа по абоненскому начислению */
class SubscriptionsServiceAccrualPaymentFormResponse(val form: FormModelDTO)
