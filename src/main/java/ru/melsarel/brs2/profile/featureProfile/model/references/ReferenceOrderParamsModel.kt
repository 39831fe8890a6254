/*
 * Date-range order parameters, copied field by field to and from ReferenceOrderParamsDTO.
 */
package ru.melsarel.brs2.profile.featureProfile.model.references

data class ReferenceOrderParamsModel(
    val dateFrom: String,
    val dateTo: String,
    val dateAll: Boolean
)
