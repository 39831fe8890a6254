/*
 * Exposes the insurance showcase feature's entry point through a starter.
 */
package ru.melsarel.brs2.feature_insurance_api

import ru.melsarel.brs2.module_injector.BaseAPI

interface InsuranceApi : BaseAPI {
    fun starter(): InsuranceStarter
}
