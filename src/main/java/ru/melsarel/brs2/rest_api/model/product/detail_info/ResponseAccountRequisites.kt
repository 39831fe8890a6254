/*
 * Wrapper around a single account requisites object; with no @Json annotation, its key is the
 * property name.
 */
package ru.melsarel.brs2.rest_api.model.product.detail_info

data class ResponseAccountRequisites(
    val requisites: AccountRequisitesDTO
)
