/*
 * Retrofit endpoint that fetches the product permission rules with a GET to index.php; the action
 * query parameter defaults to GetProductPermissions, so callers may omit it.
 */
package ru.melsarel.brs2.commons.modules.bankproductconstraints.data.server.api

import retrofit2.http.GET
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.bankproductconstraints.data.server.model.ProductPermissionsListDto

import rx.Single

interface ProductPermissionsApi {

    /**
     * Загрузка списка правил работы с банковскими продуктами
     */
    @GET("index.php")
    fun loadPermissions(
        @Query("action") action: String = "GetProductPermissions"
    ): Single<ProductPermissionsListDto>
}
