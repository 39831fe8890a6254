/*
 * Builds the Cicerone screen that opens the transfer-by-requisites fragment, handing the
 * reiteration data and the optional template id and flags to the fragment's factory method.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.ui.TransferByRequisitesFragment
import ru.melsarel.brs2.utils.general_models.data.TransferByRequisitesReiterationModel

object TBRScreens {
    /**
     * The screen key is a fixed string, so every screen this returns has the same key, whatever
     * arguments are passed.
     */
    fun TransferByRequisitesScreen(reiterationData: TransferByRequisitesReiterationModel?, templateId: Int? = null, toYourSelf: Boolean = false, isRegular: Boolean = false) = FragmentScreen("TransferByRequisitesScreen") {
        TransferByRequisitesFragment.newInstance(reiterationData, templateId, toYourSelf, isRegular)
    }
}
