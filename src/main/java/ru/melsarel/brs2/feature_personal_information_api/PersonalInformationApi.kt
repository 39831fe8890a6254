/*
 * Exposes the personal information feature's screen starter to other modules through the shared
 * injector API contract.
 */
package ru.melsarel.brs2.feature_personal_information_api

import ru.melsarel.brs2.module_injector.BaseAPI

 interface PersonalInformationApi : BaseAPI {

    fun starter(): PersonalInformationStarter
}
