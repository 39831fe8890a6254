package ru.elletix.feature_refinance.api

import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.utils.general_models.models.ProductId

/**
 * Интерфейс с методами для навигации в модуле.
 */
interface RefinanceStarter {
    /**
     * @return Возвращает стартовый экран для создания нового рефинансирования
     */
    fun CreateRefinanceScreen(source: ProductId? = null): Screen

    /**
     * @return Возвращает экран с информацией о рефинансировании
     */
    fun RefinanceInfoScreen(cardId: Int): Screen

}
