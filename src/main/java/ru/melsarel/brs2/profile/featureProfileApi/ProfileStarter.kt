/*
 * Builds Cicerone Screen objects so other modules can open the profile feature's screens;
 * DocumentsScreen's id defaults to null.
 */
package ru.melsarel.brs2.profile.featureProfileApi

import com.github.terrakok.cicerone.Screen

interface ProfileStarter {
    fun AppealDetailScreen(regNumber: String): Screen
    fun DocumentsScreen(id: Long? = null): Screen
    fun ReferencesListScreen(): Screen
    fun profileScreen(): Screen
}
