package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui

import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.ContentKind
import ru.melsarel.brs2.mobbank.BrsMobileApp

/**
 * Активити, на которую можно показывать [DiscountsAndGiftsFragment].
 */
interface DiscountsAndGiftsFragmentHostActivity {

    /**
     * Возвращает объект приложения.
     *
     * @return объект приложения
     */
    fun brsApplication(): BrsMobileApp

    /**
     * Получение настроек приложения.
     *
     * @return настройки приложения
     */
    fun appProperties(): AppProperties

    /**
     * Команда на выход с экрана.
     */
    fun exit()

    /**
     * Проверить, были ли ошибки при возобновлении экрана.
     *
     * @return true, если есть ошибки или экран закрывается
     */
    fun hasResumeErrors(): Boolean

    /**
     * Показать индикатор вверху окна.
     */
    fun showTopProgressBar()

    /**
     * Спрятать индикатор вверху окна.
     */
    fun hideTopProgressBar()

    /**
     * Настройка табов.
     *
     * @param content     фрагмент
     * @param contentKind список возможных табов
     */
    fun showDiscountsAndGiftsTabs(content: IDiscountsAndGiftsFragment, contentKind: List<ContentKind>)

    /**
     * Get default map bottom padding.
     * @return bottom padding of the map
     */
    fun getDefaultMapBottomPadding(): Int
}
