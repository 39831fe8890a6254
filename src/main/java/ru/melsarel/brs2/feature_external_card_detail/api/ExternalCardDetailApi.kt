/*
 * Public feature API, exposing only the screen starter through BaseAPI.
 */
package ru.melsarel.brs2.feature_external_card_detail.api

import ru.melsarel.brs2.module_injector.BaseAPI

interface ExternalCardDetailApi : BaseAPI {
    fun starter(): ExternalCardDetailStarter
}
