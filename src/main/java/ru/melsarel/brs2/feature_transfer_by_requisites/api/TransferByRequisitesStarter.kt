/*
 * Contract for building this feature's Cicerone screen. Every argument has a default, so a caller
 * passes only the values that apply.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.api

import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.utils.general_models.data.TransferByRequisitesReiterationModel

interface TransferByRequisitesStarter {

    /**
     * With all defaults, this yields a screen with no reiteration data, no template id and both
     * flags false.
     */
    fun TransferByRequisitesScreen(
        reiterationData: TransferByRequisitesReiterationModel? = null,
        templateId: Int? = null,
        toYourSelf: Boolean = false,
        isRegular: Boolean = false
    ): Screen
}
