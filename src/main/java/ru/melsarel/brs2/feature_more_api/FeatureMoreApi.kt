/*
 * Exposes the more-feature starter through the shared BaseAPI module contract.
 */
package ru.melsarel.brs2.feature_more_api

import ru.melsarel.brs2.module_injector.BaseAPI

interface FeatureMoreApi: BaseAPI {
    fun starter(): FeatureMoreStarter
}
