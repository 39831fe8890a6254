package ru.melsarel.brs2.common_functionality.ui.second_zone_banner

/**
 * Интерфейс для взаимодействия с клиентом.
 *
 */
interface UserBannerClickListener {

    /**
     * Изменение позиции у баннера.
     *
     * @param position позиция.
     */
    fun selectedUserBannerPosition(position: Int)

    /**
     * Закрытие баннера.
     *
     * @param banner UI модель выбранного баннера.
     */
    fun closeUserBanner(banner: UserBannerUiModel)

    /**
     *  Открытие баннера.
     *
     * @param banner UI модель выбранного баннера.
     * @param isDarkTheme темный режим.
     */
    fun openUserBanner(banner: UserBannerUiModel, isDarkTheme: Boolean = false)

}
