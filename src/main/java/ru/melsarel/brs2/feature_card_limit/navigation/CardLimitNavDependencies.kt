package ru.melsarel.brs2.feature_card_limit.navigation

import com.github.terrakok.cicerone.Router

/**
 * Supplies the app-level router so this feature can leave its screen without knowing the host
 * navigation.
 */
interface CardLimitNavDependencies {
    /** Глобальный роутер для закрытия/перехода */
    val globalRouter: Router
}
