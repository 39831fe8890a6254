/*
 * Converts the agreement DTO to the domain model, turning each null field into an empty string.
 */
package ru.melsarel.brs2.commons.modules.visaalias.data.server.model

import ru.melsarel.brs2.commons.modules.visaalias.domain.model.VisaAliasAgreement

internal fun VisaAliasAgreementDTO.toDomain(): VisaAliasAgreement {
    return VisaAliasAgreement(title ?: "", comment ?: "", url ?: "")
}
