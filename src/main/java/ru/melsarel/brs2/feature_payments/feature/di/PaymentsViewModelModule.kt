/*
 * Registers fifteen payments view models in a Dagger multibound map keyed by their classes, and
 * binds ViewModelFactory as the graph's ViewModelProvider.Factory. Each binds method maps a view
 * model to the ViewModel base type. The map's values therefore share one type, while the key still
 * tells entries apart. Each view model must itself be injectable in this graph, and a new screen
 * usually needs an entry here as well as an inject overload on PaymentsComponent.
 */
package ru.melsarel.brs2.feature_payments.feature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.FavoritePaymentQuickActionViewModel
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.FavoritesViewModel
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.PaymentsAccrualsViewModel
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.PaymentsAddressAccrualsViewModel
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.PaymentsListViewModel
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.PaymentsMyAccrualsViewModel
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.PaymentsNewViewModel
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.PaymentsSearchByDocumentViewModel
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.PaymentsSearchByElsGisHcsViewModel
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.PaymentsSearchByUinViewModel
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.PaymentsViewModel
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.global_search.PaymentsSearchByChapterViewModel
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.global_search.PaymentsSearchViewModel
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.receivers.PaymentReceiversViewModel
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.receivers.PaymentRegionFiltersViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

/**
 * Abstract because it holds only binds declarations; Dagger generates their code and never
 * instantiates this class.
 */
@Module
internal abstract class PaymentsViewModelModule {
    /**
     * The class given to ViewModelKey becomes the map key. Two bindings with the same key would
     * make Dagger fail at compile time, so each view model appears once.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PaymentsViewModel::class)
    internal abstract fun bindPaymentsViewModel(paymentsViewModel: PaymentsViewModel): ViewModel

    /**
     * PaymentsViewModel and PaymentsNewViewModel sit under separate keys, so both can be requested
     * side by side, matching the separate inject overloads for PaymentsFragment and
     * PaymentsFragmentNew.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PaymentsNewViewModel::class)
    internal abstract fun bindPaymentsNewViewModel(paymentsNewViewModel: PaymentsNewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaymentsSearchViewModel::class)
    internal abstract fun bindPaymentsSearchViewModel(paymentsSearchViewModel: PaymentsSearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaymentsSearchByChapterViewModel::class)
    internal abstract fun bindPaymentsSearchByChapterViewModel(paymentsSearchByChapterViewModel: PaymentsSearchByChapterViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaymentsListViewModel::class)
    internal abstract fun bindPaymentsListViewModel(paymentsListViewModel: PaymentsListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FavoritesViewModel::class)
    internal abstract fun bindFavoritesViewModel(favoritesViewModel: FavoritesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaymentsMyAccrualsViewModel::class)
    internal abstract fun bindPaymentsMyAccrualsViewModel(paymentsMyAccrualsViewModel: PaymentsMyAccrualsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaymentReceiversViewModel::class)
    internal abstract fun bindPaymentReceiversViewModel(paymentReceiversViewModel: PaymentReceiversViewModel): ViewModel

    /**
     * Dagger matches on the key and the parameter type, not the method name, so the bindsX and
     * bindX methods behave the same.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PaymentsAccrualsViewModel::class)
    internal abstract fun bindsPaymentsAccrualsViewModel(paymentsAccrualsViewModel: PaymentsAccrualsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaymentsSearchByElsGisHcsViewModel::class)
    internal abstract fun bindsPaymentsSearchByElsGisHcsViewModel(paymentsSearchByElsGisHcsViewModel: PaymentsSearchByElsGisHcsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaymentsAddressAccrualsViewModel::class)
    internal abstract fun bindPaymentsAddressAccrualsViewModel(paymentsAddressAccrualsViewModel: PaymentsAddressAccrualsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FavoritePaymentQuickActionViewModel::class)
    internal abstract fun bindFavoritePaymentQuickActionViewModel(favoritePaymentQuickActionViewModel: FavoritePaymentQuickActionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaymentsSearchByUinViewModel::class)
    internal abstract fun bindsPaymentsSearchByUinViewModel(paymentsSearchByUinViewModel: PaymentsSearchByUinViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaymentsSearchByDocumentViewModel::class)
    internal abstract fun bindsPaymentsSearchByDocumentViewModel(paymentsSearchByDocumentViewModel: PaymentsSearchByDocumentViewModel): ViewModel

    /**
     * These view model entries carry no scope, so Dagger builds a fresh instance each time one is
     * drawn from the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PaymentRegionFiltersViewModel::class)
    internal abstract fun bindPaymentRegionFiltersViewModel(paymentRegionFiltersViewModel: PaymentRegionFiltersViewModel): ViewModel

    /**
     * Scoped, unlike the view model entries above, so repeated requests for
     * ViewModelProvider.Factory within one component get the same ViewModelFactory.
     */
    @Binds
    @PaymentsScope
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
