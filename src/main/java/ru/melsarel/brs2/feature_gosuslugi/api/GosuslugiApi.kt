/*
 * Public surface of the gosuslugi feature: a starter for its screen, plus use cases for the ESIA
 * banner (client info, visibility, marking it viewed), the ESIA draft and user activity.
 */
package ru.melsarel.brs2.feature_gosuslugi.api

import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaBannerClientInfoUseCase
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaBannerVisibilityUseCase
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaDraftUseCase
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GosusugiUserActivityUseCase
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.SetEsiaBannerViewedUseCase
import ru.melsarel.brs2.module_injector.BaseAPI

interface GosuslugiApi : BaseAPI {

    fun starter(): GosuslugiStarter

    val esiaBannerClientInfoUseCase: GetEsiaBannerClientInfoUseCase

    /**
     * A function, unlike the other use cases, which are read as properties.
     */
    fun setEsiaBannerViewedUseCase(): SetEsiaBannerViewedUseCase

    val esiaBannerVisibilityUseCase: GetEsiaBannerVisibilityUseCase

    val esiaDraftUseCase: GetEsiaDraftUseCase

    val gosusugiUserActivityUseCase: GosusugiUserActivityUseCase

}
