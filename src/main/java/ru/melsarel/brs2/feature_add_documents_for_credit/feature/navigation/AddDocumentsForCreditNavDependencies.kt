package ru.melsarel.brs2.feature_add_documents_for_credit.feature.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

/**
 * MainScreen supplies the screen for the main flow; globalRouter is the app-wide router.
 */
interface AddDocumentsForCreditNavDependencies {
    fun MainScreen(): Screen
    val globalRouter: Router
}
