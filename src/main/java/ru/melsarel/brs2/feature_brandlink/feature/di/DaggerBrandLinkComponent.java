/*
 * Builds the brand-link feature's object graph from one BrandLinkDependencies instance, then uses
 * it to inject BrandLinkFragment and to hand out a BrandLinkStarter. Callers go through builder(),
 * must pass brandLinkDependencies, then call build(); the constructor wires every provider once in
 * initialize. Bank network, OTP verification and navigation come from the dependencies object and
 * are fetched on each get by small nested providers. The view model is reached through a
 * class-keyed provider map that feeds a ViewModelFactory. The starter, the repository and the
 * factory are each held as one instance per component.
 */
package ru.melsarel.brs2.feature_brandlink.feature.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_brandlink.api.BrandLinkStarter;
import ru.melsarel.brs2.feature_brandlink.feature.domain.BrandLinkRepository;
import ru.melsarel.brs2.feature_brandlink.feature.domain.ReceiptsViewIsEnabledUseCase;
import ru.melsarel.brs2.feature_brandlink.feature.domain.ReceiptsViewIsEnabledUseCase_Factory;
import ru.melsarel.brs2.feature_brandlink.feature.domain.SetViewReceiptsIsEnabledUseCase;
import ru.melsarel.brs2.feature_brandlink.feature.domain.SetViewReceiptsIsEnabledUseCase_Factory;
import ru.melsarel.brs2.feature_brandlink.feature.navigation.BrandLinkNavDependencies;
import ru.melsarel.brs2.feature_brandlink.feature.presenter.BrandLinkViewModel;
import ru.melsarel.brs2.feature_brandlink.feature.presenter.BrandLinkViewModel_Factory;
import ru.melsarel.brs2.feature_brandlink.feature.repository.BrandLinkRepositoryImpl;
import ru.melsarel.brs2.feature_brandlink.feature.repository.BrandLinkRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_brandlink.feature.starter.BrandLinkStarterImpl_Factory;
import ru.melsarel.brs2.feature_brandlink.feature.ui.BrandLinkFragment;
import ru.melsarel.brs2.feature_brandlink.feature.ui.BrandLinkFragment_MembersInjector;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast",
        "deprecation",
        "nullness:initialization.field.uninitialized"
})
public final class DaggerBrandLinkComponent {
    private DaggerBrandLinkComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private BrandLinkDependencies brandLinkDependencies;

        private Builder() {
        }

        public Builder brandLinkDependencies(BrandLinkDependencies brandLinkDependencies) {
            // Rejects null at once, so a bad argument fails at this call rather than later at
            // build().
            this.brandLinkDependencies = Preconditions.checkNotNull(brandLinkDependencies);
            return this;
        }

        public BrandLinkComponent build() {
            // Throws IllegalStateException if brandLinkDependencies was never set, since every
            // external value in the graph is read from it.
            Preconditions.checkBuilderRequirement(brandLinkDependencies, BrandLinkDependencies.class);
            return new BrandLinkComponentImpl(brandLinkDependencies);
        }
    }

    private static final class BrandLinkComponentImpl implements BrandLinkComponent {
        private final BrandLinkComponentImpl brandLinkComponentImpl = this;

        private Provider<BrandLinkStarter> bindStarterProvider;

        private Provider<BankNetwork> bankNetworkProvider;

        private Provider<OtpVerificationApi> otpVerificationProvider;

        private Provider<BrandLinkNavDependencies> navigationProvider;

        private Provider<BrandLinkRepositoryImpl> brandLinkRepositoryImplProvider;

        private Provider<BrandLinkRepository> bindRepositoryProvider;

        private Provider<ReceiptsViewIsEnabledUseCase> receiptsViewIsEnabledUseCaseProvider;

        private Provider<SetViewReceiptsIsEnabledUseCase> setViewReceiptsIsEnabledUseCaseProvider;

        private Provider<BrandLinkViewModel> brandLinkViewModelProvider;

        /**
         * Raw provider of the class-to-provider map; its single entry maps
         * BrandLinkViewModel.class to brandLinkViewModelProvider.
         */
        private Provider mapOfClassOfAndProviderOfViewModelProvider;

        private Provider<ViewModelFactory> viewModelFactoryProvider;

        private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_brandlink_gmsReleaseProvider;

        private Provider<OtpDialog> provideOtpDialogProvider;

        private BrandLinkComponentImpl(BrandLinkDependencies brandLinkDependencies) {

            // Every provider field is assigned here, before inject or starter can read any of
            // them.
            initialize(brandLinkDependencies);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final BrandLinkDependencies brandLinkDependencies) {
            // DoubleCheck memoizes the result, so every starter() call on one component returns
            // the same BrandLinkStarter.
            this.bindStarterProvider = DoubleCheck.provider((Provider) BrandLinkStarterImpl_Factory.create());
            // These wrappers only store the dependencies object; nothing external is read until a
            // get call.
            this.bankNetworkProvider = new BankNetworkProvider(brandLinkDependencies);
            this.otpVerificationProvider = new OtpVerificationProvider(brandLinkDependencies);
            // Not memoized, so each get on this provider builds a new OtpDialog through the module
            // method.
            this.provideOtpDialogProvider = BrandLinkModule_Companion_ProvideOtpDialogFactory.create(otpVerificationProvider);
            this.navigationProvider = new NavigationProvider(brandLinkDependencies);
            this.brandLinkRepositoryImplProvider = BrandLinkRepositoryImpl_Factory.create(bankNetworkProvider);
            // The repository is memoized per component, so both use cases below share one
            // BrandLinkRepositoryImpl even though the use cases themselves are created anew on
            // each request.
            this.bindRepositoryProvider = DoubleCheck.provider((Provider) brandLinkRepositoryImplProvider);
            this.receiptsViewIsEnabledUseCaseProvider = ReceiptsViewIsEnabledUseCase_Factory.create(bindRepositoryProvider);
            this.setViewReceiptsIsEnabledUseCaseProvider = SetViewReceiptsIsEnabledUseCase_Factory.create(bindRepositoryProvider);
            // Each get yields a new BrandLinkViewModel holding fresh use case objects around the
            // shared repository.
            this.brandLinkViewModelProvider = BrandLinkViewModel_Factory.create(navigationProvider, receiptsViewIsEnabledUseCaseProvider, setViewReceiptsIsEnabledUseCaseProvider);
            // Capacity 1 matches the one entry; a view model class not put in this map has no
            // provider in this component.
            this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<?>, ViewModel>builder(1).put(BrandLinkViewModel.class, (Provider) brandLinkViewModelProvider).build();
            this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
            // One ViewModelFactory per component, shared by every fragment injected through this
            // instance.
            this.bindViewModelFactory$feature_brandlink_gmsReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
        }

        @Override
        public void inject(BrandLinkFragment brandLinkFragment) {
            injectBrandLinkFragment(brandLinkFragment);
        }

        @Override
        public BrandLinkStarter starter() {
            return bindStarterProvider.get();
        }

        private BrandLinkFragment injectBrandLinkFragment(BrandLinkFragment instance) {
            // The fragment receives the provider itself rather than a dialog, so it can ask for an
            // OtpDialog when needed and gets a new one per request.
            BrandLinkFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
            // Resolved at injection time; injecting several fragments through one component hands
            // each the same factory.
            BrandLinkFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_brandlink_gmsReleaseProvider.get());
            return instance;
        }

        private static final class OtpVerificationProvider implements Provider<OtpVerificationApi> {
            private final BrandLinkDependencies brandLinkDependencies;

            OtpVerificationProvider(BrandLinkDependencies brandLinkDependencies) {
                this.brandLinkDependencies = brandLinkDependencies;
            }

            @Override
            public OtpVerificationApi get() {
                // Throws NullPointerException if the dependencies return null, instead of passing
                // null into the graph.
                return Preconditions.checkNotNullFromComponent(brandLinkDependencies.otpVerification());
            }
        }

        private static final class NavigationProvider implements Provider<BrandLinkNavDependencies> {
            private final BrandLinkDependencies brandLinkDependencies;

            NavigationProvider(BrandLinkDependencies brandLinkDependencies) {
                this.brandLinkDependencies = brandLinkDependencies;
            }

            @Override
            public BrandLinkNavDependencies get() {
                // Same null check as the other wrappers, applied on every get.
                return Preconditions.checkNotNullFromComponent(brandLinkDependencies.navigation());
            }
        }

        private static final class BankNetworkProvider implements Provider<BankNetwork> {
            private final BrandLinkDependencies brandLinkDependencies;

            BankNetworkProvider(BrandLinkDependencies brandLinkDependencies) {
                this.brandLinkDependencies = brandLinkDependencies;
            }

            @Override
            public BankNetwork get() {
                // Read anew on each get; the repository built from it is memoized upstream.
                return Preconditions.checkNotNullFromComponent(brandLinkDependencies.bankNetwork());
            }
        }
    }
}
