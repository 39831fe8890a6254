/*
 * Implements the more feature starter by returning the navigation Screen objects for the more and
 * contacts fragments, and Inject lets the dependency graph construct it.
 */
package ru.melsarel.brs2.feature_more.api_impl

import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import ru.melsarel.brs2.feature_more.presentation.navigation.Screen
import ru.melsarel.brs2.feature_more_api.FeatureMoreStarter

class FeatureMoreStarterImpl @Inject constructor() : FeatureMoreStarter {
    override fun MoreScreen(): FragmentScreen = Screen.MoreScreen()
    override fun ContactsScreen(): FragmentScreen = Screen.ContactsScreen()
}
