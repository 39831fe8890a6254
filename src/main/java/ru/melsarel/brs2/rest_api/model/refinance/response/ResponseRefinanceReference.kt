/*
 * Wraps one RefinanceReferenceDTO; with no @Json annotation, Moshi reads it under the property
 * name reference.
 */
package ru.melsarel.brs2.rest_api.model.refinance.response

class ResponseRefinanceReference(
    val reference : RefinanceReferenceDTO
)
