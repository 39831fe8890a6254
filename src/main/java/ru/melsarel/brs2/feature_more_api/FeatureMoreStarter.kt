/*
 * Declares factories for the more-feature and contacts navigation screens.
 */
package ru.melsarel.brs2.feature_more_api

import com.github.terrakok.cicerone.Screen

interface FeatureMoreStarter {

    fun MoreScreen(): Screen
    fun ContactsScreen(): Screen

}
