/*
 * Maps an offer DTO to its domain model, turning each missing field into an empty string.
 */
package ru.melsarel.brs2.commons.modules.insurance.data.server.model

import ru.melsarel.brs2.commons.modules.insurance.domain.model.InsuranceOffer

/**
 * Преобразует [InsuranceOfferDTO] в [InsuranceOffer]
 */
fun InsuranceOfferDTO.toDomain(): InsuranceOffer {
    // Validity is not rechecked here.
    return InsuranceOffer(
        id = id ?: "",
        title = title ?: "",
        embeddedClassName = embeddedClassName ?: "",
        content = content ?: ""
    )
}
