/*
 * Public entry point of this feature, exposing only its screen starter.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.api

import ru.melsarel.brs2.module_injector.BaseAPI

interface ClientInfoConfirmationApi : BaseAPI {

    fun starter(): ClientInfoConfirmationStarter
}
