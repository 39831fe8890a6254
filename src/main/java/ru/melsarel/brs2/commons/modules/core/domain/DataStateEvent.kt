/*
 * Models a load as one of four outcomes, each stamped with an id and a moment that default to a
 * random UUID and now().
 */
package ru.melsarel.brs2.commons.modules.core.domain

import java.util.UUID

import ru.melsarel.brs2.commons.functions.now

sealed class DataStateEvent<T>(
    private val uuid: UUID = UUID.randomUUID(),
    private val moment: Long = now()
) {
    /**
     * Takes no arguments, so it always gets the default id and moment.
     */
    class None<T>() : DataStateEvent<T>()

    class Loading<T>(uuid: UUID = UUID.randomUUID(), moment: Long = now()) : DataStateEvent<T>(uuid, moment)

    class Success<T>(val data: T, uuid: UUID = UUID.randomUUID(), moment: Long = now()) : DataStateEvent<T>(uuid, moment)

    class Error<T>(private val error: Throwable, uuid: UUID = UUID.randomUUID(), moment: Long = now()) :
        DataStateEvent<T>(uuid, moment)
}
