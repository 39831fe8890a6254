/*
 * Gives callers of the abroad transfer feature its first screen through the AbroadTransferStarter
 * interface.
 */
package ru.melsarel.brs2.feature_abroad_transfer.feature.starter

import com.github.terrakok.cicerone.Screen
import javax.inject.Inject
import ru.melsarel.brs2.feature_abroad_transfer.api.AbroadTransferStarter
import ru.melsarel.brs2.feature_abroad_transfer.feature.navigation.Screens
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.OperationsCountriesModel

/**
 * The feature starts on the country list built from the operations model.
 */
class AbroadTransferStarterImpl @Inject constructor() : AbroadTransferStarter {
    /**
     * Both arguments go unchanged to the countries list screen; the source product may be null.
     */
    override fun AbroadTransferScreen(
        sourceProductId: ProductId?,
        countrySendOperationModel: OperationsCountriesModel
    ): Screen = Screens.AbroadTransferCountriesListScreen(sourceProductId, countrySendOperationModel)
}
