/*
 * Declares the profile feature's public API, which exposes a starter for its screens.
 */
package ru.melsarel.brs2.profile.featureProfileApi

import ru.melsarel.brs2.module_injector.BaseAPI

interface ProfileApi : BaseAPI {
    fun starter(): ProfileStarter
}
