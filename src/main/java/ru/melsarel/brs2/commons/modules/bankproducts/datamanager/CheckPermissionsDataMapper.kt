/*
 * Rx flat-map step that ignores the permissions response and re-emits the product load result
 * captured at construction, so a permissions request can run inside a chain without changing its
 * output.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissionsList
import ru.melsarel.brs2.commons.modules.bankproducts.domain.model.BankProductsLoadResult

import rx.Single
import rx.functions.Func1

/**
 * Класс, возвращающий исходный результат загрузки продуктов после получения ответа с разрешениями
 */
internal class CheckPermissionsDataMapper(
    private val loadResult: BankProductsLoadResult
) : Func1<ProductPermissionsList, Single<out BankProductsLoadResult>> {
    /**
     * The permissions argument is unused, and each call wraps the same stored instance in a new
     * Single.
     */
    override fun call(t: ProductPermissionsList): Single<out BankProductsLoadResult> {
        return Single.just(loadResult)
    }
}
