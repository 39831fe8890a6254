/*
 * Module API of the events feature, which hands out its navigation starter.
 */
package ru.melsarel.brs2.feature_events_api

import ru.melsarel.brs2.module_injector.BaseAPI

interface EventsApi : BaseAPI {
    fun starter(): EventsStarter
}
