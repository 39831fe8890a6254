/*
 * Gives callers a Cicerone navigation Screen for client info confirmation, built from a contract
 * id and product type.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.starter

import com.github.terrakok.cicerone.Screen
import javax.inject.Inject
import ru.melsarel.brs2.feature_client_info_confirmation.api.ClientInfoConfirmationStarter
import ru.melsarel.brs2.feature_client_info_confirmation.feature.navigation.Screens
import ru.melsarel.brs2.utils.general_models.models.ProductType

/**
 * Empty injectable constructor; holds no state.
 */
class ClientInfoConfirmationStarterImpl @Inject constructor() : ClientInfoConfirmationStarter {

    override fun ClientInfoConfirmationScreen(
        contractId: Int,
        productType: ProductType
    ): Screen {
        // Passes both arguments on unchanged, with no checks on contractId.
        return Screens.ClientInfoConfirmationScreen(contractId, productType)
    }

}
