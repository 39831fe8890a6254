/*
 * JSON body giving the contract id whose individual credit-card conditions are requested.
 */
package ru.melsarel.brs2.rest_api.model.application_on_card

import com.squareup.moshi.Json

data class RequestCreditCardIndividualConditionsForm(
    @Json(name = "contractId") val contractId: Int
)
