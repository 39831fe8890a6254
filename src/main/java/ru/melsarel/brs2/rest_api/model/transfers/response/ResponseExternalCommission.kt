/*
 * Holds one CommissionDTO; as a plain class, equality is by identity.
 */
package ru.melsarel.brs2.rest_api.model.transfers.response

import ru.melsarel.brs2.rest_api.model.general_DTO.CommissionDTO

class ResponseExternalCommission(val commission: CommissionDTO) {
}
