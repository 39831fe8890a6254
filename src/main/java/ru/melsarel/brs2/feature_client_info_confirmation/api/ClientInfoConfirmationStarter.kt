/*
 * Contract for building this feature's navigation Screen from a contract id and a product type.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.api

import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.utils.general_models.models.ProductType

interface ClientInfoConfirmationStarter {

    fun ClientInfoConfirmationScreen(contractId: Int, productType: ProductType): Screen
}
