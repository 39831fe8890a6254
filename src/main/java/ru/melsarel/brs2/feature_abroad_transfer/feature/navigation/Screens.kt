/*
 * Builds fragment screens for the three in-feature steps of the abroad-transfer flow. Each factory
 * captures its arguments in a lambda, so the fragment is created through its newInstance only when
 * the router runs that lambda. The fixed string passed to FragmentScreen is the screen key, so
 * every instance of one screen shares that key whatever its arguments.
 */
package ru.melsarel.brs2.feature_abroad_transfer.feature.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.feature_abroad_transfer.feature.ui.AbroadTransferActionListFragment
import ru.melsarel.brs2.feature_abroad_transfer.feature.ui.AbroadTransferCountriesListFragment
import ru.melsarel.brs2.feature_abroad_transfer.feature.ui.AbroadTransferPayeeListFragment
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.CountrySendOperationModel
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.OperationsCountriesModel
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.SendActionModel

object Screens {

    fun AbroadTransferActionListScreen(
        sourceProductId: ProductId?,
        country: CountrySendOperationModel,
    ) = FragmentScreen("AbroadTransferActionListScreen") {
        AbroadTransferActionListFragment.newInstance(sourceProductId, country)
    }

    fun AbroadTransferCountriesListScreen(
        sourceProductId: ProductId?,
        countrySendOperationModel: OperationsCountriesModel,
    ) = FragmentScreen("AbroadTransferCountriesListScreen") {
        AbroadTransferCountriesListFragment.newInstance(sourceProductId, countrySendOperationModel)
    }

    /**
     * sourceProductId may be null and is passed through unchanged. The action-list view model
     * supplies it from the value stored by its init.
     */
    fun AbroadTransferPayeeListScreen(
        sourceProductId: ProductId?,
        action: SendActionModel
    ) = FragmentScreen("AbroadTransferPayeeListScreen") {
        AbroadTransferPayeeListFragment.newInstance(sourceProductId, action)
    }
}
