package ru.melsarel.brs2.rest_api.pinning

/**
 * Интерфейс для провайдера получения сохранённых пинов
 */
interface HostPinningInfoRepository {
    /**
     * Returns null when no pin data is available.
     */
    fun load(): HostPinningInfo?
}
