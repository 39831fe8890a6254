/*
 * Public contract of the me2me feature: callers get its screen starter through a single accessor.
 */
package ru.melsarel.brs2.feature_me2me_api

import ru.melsarel.brs2.module_injector.BaseAPI

interface Me2meApi : BaseAPI {

    fun starter(): Me2meStarter
}
