/*
 * Feature API whose only entry point is the screen starter.
 */
package ru.elletix.feature_dynamic_subscription.api

import ru.melsarel.brs2.module_injector.BaseAPI

interface DynamicSubscriptionApi : BaseAPI {
    fun starter(): DynamicSubscriptionStarter
}
