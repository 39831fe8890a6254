/*
 * Public entry of the passport-check feature, handing out its view model contract.
 */
package ru.elletix.mobbank.feature_check_user_passport.api

import ru.melsarel.brs2.module_injector.BaseAPI

interface CheckUserPassportApi: BaseAPI {

    fun checkPassport(): CheckPassportViewModelApi

}
