/*
 * Wraps a DatesPeriod as an Event payload together with an optional UUID.
 */
package ru.melsarel.brs2.commons.modules.core.domain

import java.util.UUID

import ru.melsarel.brs2.commons.modules.core.events.Event

@Suppress("MemberVisibilityCanBePrivate")
class DatesPeriodEvent(datesPeriod: DatesPeriod, uuid: UUID?) : Event<DatesPeriod>(datesPeriod, uuid)
