/*
 * Exposes the user passport feature's entry point through its starter.
 */
package ru.melsarel.brs2.feature_user_passport_api

import ru.melsarel.brs2.module_injector.BaseAPI

interface UserPassportApi : BaseAPI {
    fun starter(): UserPassportStarter
}
