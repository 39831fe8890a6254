/*
 * Declares what the rename feature needs from the host app to navigate: the main screen and the
 * global router.
 */
package ru.melsarel.brs2.feature_rename_product_alias.feature.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

interface RenameProductAliasNavDependencies {
    fun MainScreen(): Screen
    fun getGlobalRouter(): Router
}
