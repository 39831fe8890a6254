/*
 * Wraps a single ofert DTO; as a plain class, equality is by identity.
 */
package ru.melsarel.brs2.rest_api.model.transfers.response

import ru.melsarel.brs2.rest_api.model.transfers.CardExternalTransferOfertDTO

class ResponseCardExternalTransferOfert(val dto:CardExternalTransferOfertDTO) {
}
