/*
 * Lets outside code build the feature's navigation screen without seeing its internal classes.
 */
package ru.melsarel.brs2.feature_abroad_transfer.api

import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.OperationsCountriesModel

interface AbroadTransferStarter {
    /**
     * Gives a Cicerone Screen for the given source product and country operations model; the
     * source product may be null.
     */
    fun AbroadTransferScreen(
        sourceProductId: ProductId?,
        countrySendOperationModel: OperationsCountriesModel
    ): Screen
}
