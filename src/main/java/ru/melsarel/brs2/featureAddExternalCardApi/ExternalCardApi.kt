/*
 * Module contract that exposes the external-card feature's screen starter.
 */
package ru.melsarel.brs2.featureAddExternalCardApi

import ru.melsarel.brs2.module_injector.BaseAPI

interface ExternalCardApi: BaseAPI {
    fun starter(): ExternalCardStarter
}
