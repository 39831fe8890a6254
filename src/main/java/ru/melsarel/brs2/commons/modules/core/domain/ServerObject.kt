package ru.melsarel.brs2.commons.modules.core.domain

/**
 * Implementations return T, so the call can be chained after an update.
 */
interface ServerObject<T> {

    /**
     * Обновляет значения всех полей, вычисляемых на основе остальных полей.
     */
    fun updateCalculatedFields(): T

    /**
     * Whether the server sent everything the app needs of this object; lists drop the objects
     * that fail it. Classes with required fields check them, the others accept every object.
     */
    fun isServerObjectValid(): Boolean = true
}
