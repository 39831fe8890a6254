package ru.melsarel.brs2.rest_api.model.payments.response

import ru.melsarel.brs2.rest_api.model.payments.RegionRefDTO

/**
 * Модель ответа сервиса в контексте получения коллекции регионов
 */
data class ResponsePaymentRegions (
        val regions: List<RegionRefDTO>
)
