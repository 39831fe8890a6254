package ru.melsarel.brs2.profile.featureProfile.starter

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.profile.featureProfile.navigation.Screen
import ru.melsarel.brs2.profile.featureProfileApi.ProfileStarter
import javax.inject.Inject

/**
 * Реализация навигации для профиля
 * Создает Screen объекты для навигации между экранами
 */
class ProfileStarterImpl @Inject constructor() : ProfileStarter {

    /**
     * Экран деталей обращения
     */
    override fun AppealDetailScreen(regNumber: String): FragmentScreen {
        // Each call builds a new Screen instance, so the router gets a fresh entry each time it
        // navigates.
        return Screen.AppealDetailScreen(regNumber)
    }

    /**
     * Экран документов
     */
    override fun DocumentsScreen(id: Long?): FragmentScreen {
        // A null id is passed through unchanged to Screen.DocumentScreen.
        return Screen.DocumentScreen(id)
    }

    /**
     * Экран списка справочных материалов
     */
    override fun ReferencesListScreen(): FragmentScreen {
        return Screen.ReferencesListScreen()
    }

    /**
     * Экран профиля
     */
    override fun profileScreen(): FragmentScreen {
        return Screen.ProfileScreen()
    }
}
