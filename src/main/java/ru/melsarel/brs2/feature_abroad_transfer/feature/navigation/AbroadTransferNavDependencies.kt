/*
 * Declares what the abroad-transfer feature needs from outside to navigate: the global router that
 * performs transitions, and factories that build the Screen objects for destinations beyond this
 * package. Callers build a Screen with one of these factories and pass it to globalRouter.
 */
package ru.melsarel.brs2.feature_abroad_transfer.feature.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.CountrySendOperationModel
import ru.melsarel.brs2.utils.help_data.TextData

interface AbroadTransferNavDependencies {

    val globalRouter: Router

    /**
     * The toolbarTitle parameter defaults to null. The action-list view model passes a string
     * resource wrapped as TextData.
     */
    fun DynamicPaymentsScreen(
        payerId: Int,
        categoryId: Int,
        toolbarTitle: TextData? = null
    ): Screen

    fun StandardPaymentScreen(
        payerId: Int,
        categoryId: Int,
        payeesId: List<Int>,
        sourceId: Int?
    ): Screen

    fun TransferAbroadByRequisites(
        templateId: Int? = null,
        sourceProductId: ProductId? = null
    ): Screen

    fun TransferAbroadSbpScreen(
        selectedCountry: CountrySendOperationModel? = null
    ): Screen

    fun TransferCardToCardScreen(
        sourceProductId: ProductId? = null
    ): Screen
}
