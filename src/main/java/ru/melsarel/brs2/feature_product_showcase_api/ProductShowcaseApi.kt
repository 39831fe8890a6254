/*
 * Exposes the feature's starter as the API that other modules receive from it.
 */
package ru.melsarel.brs2.feature_product_showcase_api

import ru.melsarel.brs2.module_injector.BaseAPI

interface ProductShowcaseApi : BaseAPI {
    fun starter(): ProductShowcaseStarter
}
