/*
 * Wraps data with its load state, the moment it was stored, an optional error and an optional
 * request id. Construction rejects LOADED with moment -1. Equality and hashing cover those five
 * values but not the random eventId.
 */
package ru.melsarel.brs2.commons.modules.core.domain

import java.util.UUID

class DataEvent<T>(
    val dataState: DataState,
    val moment: Long,
    val data: T? = null,
    val error: Throwable? = null,
    private val requestId: UUID? = null
) {
    /**
     * Generated fresh per instance, so two equal events still carry different ids.
     */
    val eventId = UUID.randomUUID()!!

    init {
        check(!(dataState == DataState.LOADED && moment == -1L)) {
            "Для состояния LOADED должно быть указано значение момента сохранения данных"
        }
    }

    /**
     * Counts as complete once the state is LOADED or once any error is set, whatever the state.
     */
    val isLoadCompleted: Boolean
        get() = isLoaded || hasError()

    val isNotLoadCompleted: Boolean
        get() = !isLoadCompleted

    val isLoaded: Boolean
        get() = dataState == DataState.LOADED

    fun hasError(): Boolean = error != null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DataEvent<*>) return false

        if (dataState != other.dataState) return false
        if (moment != other.moment) return false
        if (data != other.data) return false
        if (error != other.error) return false
        if (requestId != other.requestId) return false

        return true
    }

    /**
     * Combines the same five fields as equals, with null parts as 0, so equal events hash alike.
     */
    override fun hashCode(): Int {
        var result = dataState.hashCode()
        result = 31 * result + moment.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (requestId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DataEvent(dataState=$dataState, moment=$moment, data=$data, error=$error, requestId=$requestId)"
    }
}
