package ru.melsarel.brs2.rest_api.pinning

/**
 * Класс для хранения данных о пининге сертификатов для определённых сайтов
 * @property hostPattern паттерн-значение сайта на котором будут пиниться сертификаты
 * @property hashList список пинов sha256 в формате "sha256/<base64>"
 * @property comment комментарий (опциональный параметр)
 */
data class HostPinningInfo(
    val hostPattern: String,
    val hashList: List<String>,
    val comment: String? = "")
