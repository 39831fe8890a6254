package ru.melsarel.brs2.commons.modules.core.domain

/**
 * Implementations return T, so the call can be chained after an update.
 */
interface ServerObject<T> {

    /**
     * Обновляет значения всех полей, вычисляемых на основе остальных полей.
     */
    fun updateCalculatedFields(): T
}
