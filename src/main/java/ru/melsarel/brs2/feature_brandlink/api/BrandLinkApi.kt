/*
 * Public entry point of the brand link feature, giving access to its screen starter.
 */
package ru.melsarel.brs2.feature_brandlink.api

import ru.melsarel.brs2.module_injector.BaseAPI

interface BrandLinkApi : BaseAPI {
    fun starter(): BrandLinkStarter
}
