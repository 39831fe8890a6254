package ru.melsarel.brs2.feature_user_passport.navigation

import com.github.terrakok.cicerone.Router

/**
 * What the host gives the passport screen to navigate with.
 */
interface UserPassportNavDependencies {
    val globalRouter: Router
}
