/*
 * Base event holding an optional typed payload and request UUID; every instance draws its own
 * random id.
 */
package ru.melsarel.brs2.commons.modules.core.events

import java.util.UUID

abstract class Event<T>(val data: T? = null, val requestId: UUID? = null) {
    private val id: UUID = UUID.randomUUID()
}
