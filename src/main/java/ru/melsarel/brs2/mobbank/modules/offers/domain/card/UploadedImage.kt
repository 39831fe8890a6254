package ru.melsarel.brs2.mobbank.modules.offers.domain.card

import ru.melsarel.brs2.commons.modules.core.domain.ServerResult

/**
 * Загруженное (и обработанное) изображение индивидуального дизайна карты: id передаётся в заявку,
 * url показывает картинку
 */
class UploadedImage : ServerResult() {
    val id: String? = null
    val url: String? = null
}
