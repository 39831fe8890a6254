/*
 * Holds one MccAliasDTO, the result carried back after alias creation.
 */
package ru.melsarel.brs2.rest_api.model.product.operation

data class ResponseCreateMccAlias(
    val mccAliasDTO: MccAliasDTO,
)
