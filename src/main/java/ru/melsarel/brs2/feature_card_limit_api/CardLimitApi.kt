/*
 * Public entry point of the card-limit feature, exposing only its starter.
 */
package ru.melsarel.brs2.feature_card_limit_api

import ru.melsarel.brs2.module_injector.BaseAPI

interface CardLimitApi : BaseAPI {
    fun starter(): CardLimitStarter
}
