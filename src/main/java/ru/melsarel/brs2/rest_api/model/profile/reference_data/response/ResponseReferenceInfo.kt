/*
 * Wraps one ReferenceDetailInfoDTO, which has no import and so resolves from this same package.
 */
package ru.melsarel.brs2.rest_api.model.profile.reference_data.response

data class ResponseReferenceInfo(
    val referenceInfo: ReferenceDetailInfoDTO
)
