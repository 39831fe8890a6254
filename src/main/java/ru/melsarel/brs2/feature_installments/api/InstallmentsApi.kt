package ru.melsarel.brs2.feature_installments.api

import ru.melsarel.brs2.module_injector.BaseAPI

/**
 * Public entry point of the installments feature; other modules see only this, not the component
 * behind it.
 */
interface InstallmentsApi : BaseAPI {

    /** Navigate to Installments feature using starter */
    fun starter(): InstallmentsStarter
}
