/*
 * Carries the single actionId value from a reference creation response.
 */
package ru.melsarel.brs2.profile.featureProfile.model.references

data class ResponseReferenceCreateModel (
    val actionId: Int
)
