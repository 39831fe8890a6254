package ru.melsarel.brs2.utils.use_case

/**
 * Результат с кэшем: данные либо признак пустого кэша
 */
sealed class UseCaseResultWithCache<out T> {
    object CacheIsEmpty : UseCaseResultWithCache<Nothing>()

    /**
     * Data requires a non-null T; absence is expressed by CacheIsEmpty.
     */
    data class Data<T : Any>(val data: T) : UseCaseResultWithCache<T>()
}
