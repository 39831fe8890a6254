package ru.melsarel.brs2.common_functionality_api

import ru.melsarel.brs2.common_functionality.domain.CloseSecondZoneBannerUseCase
import ru.melsarel.brs2.common_functionality.domain.CloseUserBannerUseCase
import ru.melsarel.brs2.common_functionality.domain.CoolingOffPeriodUseCase
import ru.melsarel.brs2.common_functionality.domain.CreateFastPaymentPersonalDataAgreementUseCase
import ru.melsarel.brs2.common_functionality.domain.SecondZoneBannerUseCase
import ru.melsarel.brs2.common_functionality.domain.UserBannersUseCase
import ru.melsarel.brs2.common_functionality.navigation.SecondZoneBannerRouter

/**
 * API feature-модуля common-functionality.
 * Доступно из других фича-модулей. Описывает возможности, которыми он наделяет приложение.
 */
interface CommonFunctionalityApi {
    /**
     * UseCase для получения баннеров второй зоны
     */
    fun secondZoneBannerUseCase(): SecondZoneBannerUseCase

    /**
     * UseCase для закрытия баннера второй зоны.
     * */
    fun closeSecondZoneBannerUseCase(): CloseSecondZoneBannerUseCase

    /**
     * UseCase для пользовательских баннеров
     */
    fun userBannersUseCase(): UserBannersUseCase
    /**
     * UseCase for closing a user banner.
     */
    fun closeUserBannerUseCase(): CloseUserBannerUseCase

    /**
     * UseCase that creates the fast payment personal data agreement.
     */
    fun createFastPaymentPersonalDataAgreementUseCase(): CreateFastPaymentPersonalDataAgreementUseCase

    /**
     * Navigation for second zone banners.
     */
    fun secondZoneBannerRouter(): SecondZoneBannerRouter

    /**
     * UseCase for the cooling-off period.
     */
    fun coolingOffPeriodUseCase(): CoolingOffPeriodUseCase

    /**
     * Получить кеш баннеров
     */
    fun getBannersCache(): BannersCache
}
