package ru.melsarel.brs2.api

import java.io.File
import ru.melsarel.brs2.rest_api.RequestResult

/**
 * Сетевое API обновления APK
 */
interface UpdateApkNetwork {
    /**
     * Получение версии обновления с апи
     *
     */
    suspend fun getVersion(): RequestResult<String>?

    /**
     * Получение файла обновления
     *
     */
    suspend fun getFile(): RequestResult<File>?
}
