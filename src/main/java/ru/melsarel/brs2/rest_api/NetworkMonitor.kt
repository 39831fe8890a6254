package ru.melsarel.brs2.rest_api

import kotlinx.coroutines.flow.StateFlow

interface NetworkMonitor {
    val networkStatus: StateFlow<Boolean> // Статус сети
    /**
     * While false, system network callbacks leave the status unchanged; passing true triggers an
     * immediate recheck.
     */
    fun setAppForegroundState(isForeground: Boolean) // Метод для установки состояния приложения (ForGround, BackGround)
    fun shutdown()
}
