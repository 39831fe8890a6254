/*
 * Builds the object graph for the early-payment feature from one EarlyPaymentDependencies object
 * handed to a builder. The builder refuses to build until that object is set. The component
 * implementation then wires its providers in initialize. Adapter providers read the bank network
 * client, navigation and OTP verification from the dependencies. Repositories, the starter and the
 * view-model factory are cached per component with DoubleCheck, while view models and OTP dialogs
 * are made anew on each request. Callers either inject an EarlyPaymentFragment or ask for the
 * starter or a cancel view model.
 */
package ru.melsarel.brs2.feature_credit_detail_early_payment.feature.di;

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
import ru.melsarel.brs2.feature_credit_detail_early_payment.api.CreditEarlyPaymentStarter;
import ru.melsarel.brs2.feature_credit_detail_early_payment.api.PartRepaymentViewModelApi;
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.domain.PartRepaymentCancelRepository;
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.domain.PartRepaymentRepository;
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.navigation.EarlyPaymentNavDependencies;
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.presenter.EarlyPaymentViewModel;
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.presenter.EarlyPaymentViewModel_Factory;
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.presenter.PartRepaymentCancelViewModel;
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.repository.PartRepaymentCancelRepositoryImpl;
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.repository.PartRepaymentCancelRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.repository.PartRepaymentRepositoryImpl;
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.repository.PartRepaymentRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.starter.CreditEarlyPaymentStarterImpl_Factory;
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.ui.EarlyPaymentFragment;
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.ui.EarlyPaymentFragment_MembersInjector;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEarlyPaymentComponent {
  private DaggerEarlyPaymentComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private EarlyPaymentDependencies earlyPaymentDependencies;

    private Builder() {
    }

    public Builder earlyPaymentDependencies(EarlyPaymentDependencies earlyPaymentDependencies) {
      // A null argument fails here with a NullPointerException, before build is ever reached.
      this.earlyPaymentDependencies = Preconditions.checkNotNull(earlyPaymentDependencies);
      return this;
    }

    public EarlyPaymentComponent build() {
      // Throws IllegalStateException when the setter was never called, because the dependencies
      // have no default.
      Preconditions.checkBuilderRequirement(earlyPaymentDependencies, EarlyPaymentDependencies.class);
      // Each build call yields a separate component, so its DoubleCheck caches are not shared with
      // other components.
      return new EarlyPaymentComponentImpl(earlyPaymentDependencies);
    }
  }

  private static final class EarlyPaymentComponentImpl implements EarlyPaymentComponent {
    private final EarlyPaymentDependencies earlyPaymentDependencies;

    private final EarlyPaymentComponentImpl earlyPaymentComponentImpl = this;

    private Provider<CreditEarlyPaymentStarter> bindStarterProvider;

    private Provider<BankNetwork> bankRestApiProvider;

    private Provider<PartRepaymentCancelRepositoryImpl> partRepaymentCancelRepositoryImplProvider;

    private Provider<PartRepaymentCancelRepository> bindPartRepaymentCancelRepositoryProvider;

    private Provider<PartRepaymentRepositoryImpl> partRepaymentRepositoryImplProvider;

    private Provider<PartRepaymentRepository> bindPartRepaymentRepositoryProvider;

    private Provider<EarlyPaymentNavDependencies> getNavigationProvider;

    private Provider<EarlyPaymentViewModel> earlyPaymentViewModelProvider;

    /**
     * Raw type holding the map from view-model class to provider that ViewModelFactory receives.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    private Provider<OtpVerificationApi> otpVerificationProvider;

    private Provider<OtpDialog> provideOtpDialogProvider;

    private EarlyPaymentComponentImpl(EarlyPaymentDependencies earlyPaymentDependenciesParam) {
      this.earlyPaymentDependencies = earlyPaymentDependenciesParam;
      // All provider fields stay null until initialize runs, so it has to run here before any
      // accessor can be called.
      initialize(earlyPaymentDependenciesParam);

    }

    /**
     * Each provider is created only after the providers passed to it, because factories keep the
     * reference they are given at create time. If bankRestApiProvider were assigned after the
     * repository factories, they would hold null.
     */
    private void initialize(final EarlyPaymentDependencies earlyPaymentDependenciesParam) {
      // Wrapped in DoubleCheck, the starter is created on the first starter() call, and later
      // calls return that same instance.
      this.bindStarterProvider = DoubleCheck.provider((Provider) CreditEarlyPaymentStarterImpl_Factory.create());
      // The dependencies method is not called here; it is called on each get of this provider.
      this.bankRestApiProvider = new BankRestApiProvider(earlyPaymentDependenciesParam);
      this.partRepaymentCancelRepositoryImplProvider = PartRepaymentCancelRepositoryImpl_Factory.create(bankRestApiProvider);
      // Raw impl provider would make a new repository per get; the DoubleCheck wrapper shares one
      // instance across every cancel view model from this component.
      this.bindPartRepaymentCancelRepositoryProvider = DoubleCheck.provider((Provider) partRepaymentCancelRepositoryImplProvider);
      this.partRepaymentRepositoryImplProvider = PartRepaymentRepositoryImpl_Factory.create(bankRestApiProvider);
      this.bindPartRepaymentRepositoryProvider = DoubleCheck.provider((Provider) partRepaymentRepositoryImplProvider);
      this.getNavigationProvider = new GetNavigationProvider(earlyPaymentDependenciesParam);
      // Unscoped, so every get creates a new EarlyPaymentViewModel, and all of them share the
      // cached repository.
      this.earlyPaymentViewModelProvider = EarlyPaymentViewModel_Factory.create(bindPartRepaymentRepositoryProvider, getNavigationProvider);
      // Only EarlyPaymentViewModel is registered in this one-entry map.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(EarlyPaymentViewModel.class, ((Provider) earlyPaymentViewModelProvider)).build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      this.bindViewModelFactoryProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
      this.otpVerificationProvider = new OtpVerificationProvider(earlyPaymentDependenciesParam);
      // Not cached: each get of the OTP dialog provider fetches OtpVerificationApi again and calls
      // the module method again.
      this.provideOtpDialogProvider = EarlyPaymentModule_Companion_ProvideOtpDialogFactory.create(otpVerificationProvider);
    }

    @Override
    public void inject(EarlyPaymentFragment fragment) {
      injectEarlyPaymentFragment(fragment);
    }

    @Override
    public PartRepaymentViewModelApi partRepayment() {
      // Returns a newly built PartRepaymentCancelViewModel on every call.
      return partRepaymentCancelViewModel();
    }

    @Override
    public CreditEarlyPaymentStarter starter() {
      return bindStarterProvider.get();
    }

    private EarlyPaymentFragment injectEarlyPaymentFragment(EarlyPaymentFragment instance) {
      // The view-model factory is passed as an instance, while the OTP dialog is passed as its
      // provider, so the fragment chooses when and how often a dialog is created.
      EarlyPaymentFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      EarlyPaymentFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      return instance;
    }

    private PartRepaymentCancelViewModel partRepaymentCancelViewModel(
        ) {
      // Built directly with the cached cancel repository; navigation is read from the dependencies
      // on each call, and a null result throws NullPointerException.
      return new PartRepaymentCancelViewModel(bindPartRepaymentCancelRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(earlyPaymentDependencies.getNavigation()));
    }

    /**
     * Adapts bankRestApi() into a Provider, calling it on every get and throwing
     * NullPointerException if it returns null; any caching is left to the dependencies object.
     */
    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final EarlyPaymentDependencies earlyPaymentDependencies;

      BankRestApiProvider(EarlyPaymentDependencies earlyPaymentDependencies) {
        this.earlyPaymentDependencies = earlyPaymentDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(earlyPaymentDependencies.bankRestApi());
      }
    }

    /**
     * Same adapter pattern for getNavigation(), called again on each get.
     */
    private static final class GetNavigationProvider implements Provider<EarlyPaymentNavDependencies> {
      private final EarlyPaymentDependencies earlyPaymentDependencies;

      GetNavigationProvider(EarlyPaymentDependencies earlyPaymentDependencies) {
        this.earlyPaymentDependencies = earlyPaymentDependencies;
      }

      @Override
      public EarlyPaymentNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(earlyPaymentDependencies.getNavigation());
      }
    }

    /**
     * Same adapter pattern for otpVerification(), called again on each get.
     */
    private static final class OtpVerificationProvider implements Provider<OtpVerificationApi> {
      private final EarlyPaymentDependencies earlyPaymentDependencies;

      OtpVerificationProvider(EarlyPaymentDependencies earlyPaymentDependencies) {
        this.earlyPaymentDependencies = earlyPaymentDependencies;
      }

      @Override
      public OtpVerificationApi get() {
        return Preconditions.checkNotNullFromComponent(earlyPaymentDependencies.otpVerification());
      }
    }
  }
}
