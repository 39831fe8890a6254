/*
 * Carries one tariff object as the only property of a reply.
 */
package ru.melsarel.brs2.rest_api.model.fast_payment.response

import ru.melsarel.brs2.rest_api.model.general_DTO.TariffDTO

data class ResponseTariff(val tariff: TariffDTO)
