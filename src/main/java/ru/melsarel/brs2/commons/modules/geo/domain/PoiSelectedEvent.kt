/*
 * Carries a selected Poi as the payload of the generic Event type.
 */
package ru.melsarel.brs2.commons.modules.geo.domain

import ru.melsarel.brs2.commons.modules.core.events.Event

class PoiSelectedEvent(poi: Poi) : Event<Poi>(poi)
