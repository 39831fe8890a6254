package ru.elletix.feature_refinance.api

import ru.melsarel.brs2.module_injector.BaseAPI

/**
 * Интерфейс для получения API модуля рефинансирования.
 */
interface RefinanceApi : BaseAPI {

    /**
     * @return Возвращает класс для навигации в модуле refinance
     */
    fun starter(): RefinanceStarter
}
