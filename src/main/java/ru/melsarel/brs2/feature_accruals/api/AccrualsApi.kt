/*
 * Public API of the accruals feature, exposing only the starter that builds its screens.
 */
package ru.melsarel.brs2.feature_accruals.api

import ru.melsarel.brs2.module_injector.BaseAPI

interface AccrualsApi : BaseAPI {
    fun starter(): AccrualsStarter
}
