/*
 * Builds the payments Dagger graph from the outside dependencies plus the view-model and binding
 * modules, and injects members into the payments fragments. The companion keeps one component in a
 * static field: the first call to initAndGet builds it and every later call returns it. The
 * component also extends PaymentsApi, so the same object serves as the feature's public API.
 */
package ru.melsarel.brs2.feature_payments.feature.di

import dagger.Component
import ru.melsarel.brs2.feature_payments.api.PaymentsApi
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.FavoritePaymentQuickActionFragment
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.FavoritesFragment
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentReceiversFragment
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentRegionFiltersFragment
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentsAddressAccrualsFragment
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentsFragment
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentsFragmentNew
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentsListFragment
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentsMyAccrualsFragment
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentsSearchByChapterFragment
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentsSearchFragment
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.accruals.PaymentsAccrualsFragment
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.accruals.PaymentsSearchByDocumentFragment
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.accruals.PaymentsSearchByElsGisHcsFragment
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.accruals.PaymentsSearchByUinFragment

/**
 * Bindings marked PaymentsScope live as long as this component instance, and the companion holds
 * that instance for as long as its class stays loaded.
 */
@PaymentsScope
@Component(dependencies = [PaymentsDependencies::class], modules = [PaymentsViewModelModule::class, PaymentsBindModule::class])
interface PaymentsComponent : PaymentsApi {
    companion object {
        private var paymentsComponent: PaymentsComponent? = null

        /**
         * Takes the lock only while no component is cached, and checks again inside the lock
         * before building. Once a component is built, the dependencies argument of later calls is
         * ignored. For example, a second call with a different PaymentsDependencies still gets the
         * graph made from the first one.
         */
        fun initAndGet(dependencies: PaymentsDependencies): PaymentsComponent {
            if (paymentsComponent == null) {
                synchronized(PaymentsComponent::class.java) {
                    if (paymentsComponent == null) {
                        paymentsComponent = DaggerPaymentsComponent.builder()
                            .paymentsDependencies(dependencies)
                            .build()
                    }
                }
            }
            // Non-null here, because either the field was already set or the block above has just
            // assigned it.
            return paymentsComponent!!
        }
    }

    /**
     * Each inject overload fills that fragment's injected members from this graph. A fragment type
     * with no overload of its own cannot be member-injected through this component.
     */
    fun inject(paymentsFragment: PaymentsFragment)
    fun inject(paymentsFragment: PaymentsFragmentNew)
    fun inject(paymentsSearchFragment: PaymentsSearchFragment)
    fun inject(paymentsSearchByChapterFragment: PaymentsSearchByChapterFragment)
    fun inject(paymentsListFragment: PaymentsListFragment)
    fun inject(favoritesFragment: FavoritesFragment)
    fun inject(paymentsMyAccrualsFragment: PaymentsMyAccrualsFragment)
    fun inject(paymentReceiversFragment: PaymentReceiversFragment)
    fun inject(paymentsAccrualsFragment: PaymentsAccrualsFragment)
    fun inject(paymentsSearchByElsGisHcsFragment: PaymentsSearchByElsGisHcsFragment)
    fun inject(paymentsAddressAccrualsFragment: PaymentsAddressAccrualsFragment)
    fun inject(favoritePaymentQuickActionFragment: FavoritePaymentQuickActionFragment)
    fun inject(paymentsSearchByUinFragment: PaymentsSearchByUinFragment)
    fun inject(paymentsSearchByDocumentFragment: PaymentsSearchByDocumentFragment)
    fun inject(paymentRegionFiltersFragment: PaymentRegionFiltersFragment)
}
