/*
 * Wires the abroad-transfer feature into the app's Dagger graph. provideNavDependencies builds the
 * navigation object from the global Cicerone router and from Providers of five other feature APIs.
 * provideDependencies wraps that navigation object as the feature's dependencies. api hands those
 * dependencies to AbroadTransferComponentHolder and returns the holder's API. Each screen method
 * resolves its target feature only when that screen is requested, by calling Provider.get() and
 * then starter().
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.elletix.feature_transfer_abroad_by_requisites.api.TransferAbroadByRequisitesApi
import ru.elletix.feature_transfer_abroad_sbp.api.TransferAbroadSbpApi
import ru.melsarel.brs2.feature_abroad_transfer.api.AbroadTransferApi
import ru.melsarel.brs2.feature_abroad_transfer.feature.di.AbroadTransferComponentHolder
import ru.melsarel.brs2.feature_abroad_transfer.feature.di.AbroadTransferDependencies
import ru.melsarel.brs2.feature_abroad_transfer.feature.navigation.AbroadTransferNavDependencies
import ru.melsarel.brs2.feature_dynamic_payments_api.DynamicPaymentsApi
import ru.melsarel.brs2.feature_standard_payment.api.StandardPaymentApi
import ru.melsarel.brs2.feature_transfer_card_to_card.api.TransferCardToCardApi
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.CountrySendOperationModel
import ru.melsarel.brs2.utils.help_data.TextData

@Module
class AbroadTransferModule {

    /**
     * Order matters here: the holder receives the dependencies through setDependenciesIsNull
     * before get() is called, so the API is requested only after the dependencies have been passed
     * in.
     */
    @Provides
    fun api(
        dependencies: AbroadTransferDependencies,
    ): AbroadTransferApi {
        AbroadTransferComponentHolder.setDependenciesIsNull(dependencies)
        return AbroadTransferComponentHolder.get()
    }

    @Provides
    fun provideDependencies(
        abroadTransferNavDependencies: AbroadTransferNavDependencies,
    ): AbroadTransferDependencies {
        // This anonymous implementation has no state of its own; its navigation getter returns the
        // same injected object on every access.
        return object : AbroadTransferDependencies {
            override val navigation: AbroadTransferNavDependencies
                get() = abroadTransferNavDependencies
        }
    }

    /**
     * The targets are injected as Provider rather than as instances, so building this object
     * resolves none of the five feature APIs. Each one is resolved inside the screen method that
     * needs it.
     */
    @Provides
    fun provideNavDependencies(
        router: Router,
        transferAbroadByRequisites: Provider<TransferAbroadByRequisitesApi>,
        transferCardToCardApi: Provider<TransferCardToCardApi>,
        standardPaymentApi: Provider<StandardPaymentApi>,
        transferAbroadSbpApi: Provider<TransferAbroadSbpApi>,
        dynamicPaymentsApi: Provider<DynamicPaymentsApi>,
    ) = object : AbroadTransferNavDependencies {
        override val globalRouter
            get() = router

        // Both arguments are nullable and are passed by name to the requisites feature's
        // AbroadTransferScreen without being checked.
        override fun TransferAbroadByRequisites(
            templateId: Int?,
            sourceProductId: ProductId?
        ): Screen = transferAbroadByRequisites.get().starter()
            .AbroadTransferScreen(templateId = templateId, sourceProductId = sourceProductId)

        override fun StandardPaymentScreen(
            payerId: Int,
            categoryId: Int,
            payeesId: List<Int>,
            sourceId: Int?
        ): Screen = standardPaymentApi.get().starter().StandardPaymentsScreen(
            payerId = payerId,
            categoryId = categoryId,
            sourceId = sourceId,
            payeesId = payeesId,
        )

        // toolbarTitle may be null and is forwarded to the dynamic payments starter together with
        // the two ids.
        override fun DynamicPaymentsScreen(
            payerId: Int,
            categoryId: Int,
            toolbarTitle: TextData?,
        ): Screen = dynamicPaymentsApi.get().starter().DynamicPaymentsScreen(
            payeeId = payerId,
            categoryId = categoryId,
            toolbarTitle = toolbarTitle
        )

        // The flag isAbroadTransfer is always passed as true, so the card-to-card feature is told
        // that it was opened from this flow. A null sourceProductId is forwarded as it is.
        override fun TransferCardToCardScreen(sourceProductId: ProductId?): Screen =
            transferCardToCardApi.get().starter()
                .TransferCardToCardScreen(source = sourceProductId, isAbroadTransfer = true)

        // A null selectedCountry is passed straight through, so the SBP abroad screen opens with
        // no country chosen in advance.
        override fun TransferAbroadSbpScreen(selectedCountry: CountrySendOperationModel?): Screen =
            transferAbroadSbpApi.get().starter()
                .TransferAbroadSbpScreen(selectedCountry = selectedCountry)

    }

}
