/*
 * Module API contract whose only member returns the sign-in screen starter.
 */
package ru.melsarel.brs2.sign_api

import ru.melsarel.brs2.module_injector.BaseAPI

interface SignApi : BaseAPI {
    fun loginStarter(): SignStarter
}
