/*
 * Public entry point of the card info feature, which returns its screen starter.
 */
package ru.melsarel.brs2.feature_card_info_api

import ru.melsarel.brs2.module_injector.BaseAPI

public interface CardInfoApi : BaseAPI {

    public fun starter(): CardInfoStarter

}
