/*
 * Public contract of the notifications feature, exposing only its screen starter.
 */
package ru.elletix.mobbank.feature_main_screen_notifications.api

import ru.melsarel.brs2.module_injector.BaseAPI

interface MainScreenNotificationsApi:BaseAPI{

    fun starter(): MainScreenNotificationsStarter
}
