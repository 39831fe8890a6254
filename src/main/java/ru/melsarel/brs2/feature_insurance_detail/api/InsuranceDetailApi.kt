/*
 * Exposes the insurance detail feature's starter as its public API.
 */
package ru.melsarel.brs2.feature_insurance_detail.api

import ru.melsarel.brs2.module_injector.BaseAPI

interface InsuranceDetailApi : BaseAPI {
    fun starter(): InsuranceDetailStarter
}
