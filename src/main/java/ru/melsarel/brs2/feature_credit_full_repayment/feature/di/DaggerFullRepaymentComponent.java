/*
 * Builds the object graph for the full-repayment feature from a single FullRepaymentDependencies
 * instance. The Builder takes that instance, and build() hands it to FullRepaymentComponentImpl,
 * whose constructor wires every provider once in initialize(). The bank network, navigation and
 * OTP verification objects are read from the dependencies only when a provider's get() runs. The
 * ViewModel factory, both repositories and the starter are memoized through DoubleCheck, so each
 * built component holds one of each. Fragment injection, repository(), viewModel() and starter()
 * all draw on those shared providers.
 */
package ru.melsarel.brs2.feature_credit_full_repayment.feature.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_credit_full_repayment.api.CreditFullRepaymentStarter;
import ru.melsarel.brs2.feature_credit_full_repayment.api.FullRepaymentViewModelApi;
import ru.melsarel.brs2.feature_credit_full_repayment.feature.domain.cancel.CancelFullRepaymentRepository;
import ru.melsarel.brs2.feature_credit_full_repayment.feature.domain.create.FullRepaymentRepository;
import ru.melsarel.brs2.feature_credit_full_repayment.feature.navigation.FullRepaymentNavDependencies;
import ru.melsarel.brs2.feature_credit_full_repayment.feature.presenter.CancelFullRepaymentViewModel;
import ru.melsarel.brs2.feature_credit_full_repayment.feature.presenter.FullRepaymentViewModel;
import ru.melsarel.brs2.feature_credit_full_repayment.feature.presenter.FullRepaymentViewModel_Factory;
import ru.melsarel.brs2.feature_credit_full_repayment.feature.repository.CancelFullRepaymentRepositoryImpl;
import ru.melsarel.brs2.feature_credit_full_repayment.feature.repository.CancelFullRepaymentRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_credit_full_repayment.feature.repository.FullRepaymentRepositoryImpl;
import ru.melsarel.brs2.feature_credit_full_repayment.feature.repository.FullRepaymentRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_credit_full_repayment.feature.starter.FullRepaymentStarterImpl_Factory;
import ru.melsarel.brs2.feature_credit_full_repayment.feature.ui.repayment.FullRepaymentFragment;
import ru.melsarel.brs2.feature_credit_full_repayment.feature.ui.repayment.FullRepaymentFragment_MembersInjector;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerFullRepaymentComponent {
  // Private so that builder() is the only way in.
  private DaggerFullRepaymentComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private FullRepaymentDependencies fullRepaymentDependencies;

    private Builder() {
    }

    /**
     * checkNotNull throws at once on a null argument, so the failure shows here rather than later
     * inside build().
     */
    public Builder fullRepaymentDependencies(FullRepaymentDependencies fullRepaymentDependencies) {
      this.fullRepaymentDependencies = Preconditions.checkNotNull(fullRepaymentDependencies);
      return this;
    }

    public FullRepaymentComponent build() {
      // Throws IllegalStateException if fullRepaymentDependencies(...) was never called, so no
      // component exists without its dependencies.
      Preconditions.checkBuilderRequirement(fullRepaymentDependencies, FullRepaymentDependencies.class);
      return new FullRepaymentComponentImpl(fullRepaymentDependencies);
    }
  }

  // Each build() returns a separate instance, so memoized objects are shared within one component
  // but never across two.
  private static final class FullRepaymentComponentImpl implements FullRepaymentComponent {
    private final FullRepaymentComponentImpl fullRepaymentComponentImpl = this;

    private Provider<BankNetwork> bankRestApiProvider;

    private Provider<FullRepaymentRepositoryImpl> fullRepaymentRepositoryImplProvider;

    private Provider<FullRepaymentRepository> bindFullRepaymentRepositoryProvider;

    private Provider<FullRepaymentViewModel> fullRepaymentViewModelProvider;

    /**
     * Raw-typed provider of the map from ViewModel class to that ViewModel's provider, which is
     * what ViewModelFactory_Factory consumes.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Memoized, so every fragment injected by this component receives the same
     * ViewModelProvider.Factory.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_credit_full_repayment_gmsReleaseProvider;

    private Provider<OtpVerificationApi> otpVerificationProvider;

    private Provider<OtpDialog> provideOtpDialogProvider;

    private Provider<FullRepaymentNavDependencies> getNavigationProvider;

    private Provider<CancelFullRepaymentRepositoryImpl> cancelFullRepaymentRepositoryImplProvider;

    private Provider<CancelFullRepaymentRepository> bindCancelFullRepaymentRepositoryProvider;

    private Provider<CreditFullRepaymentStarter> bindCreditFullRepaymentStarterProvider;

    /**
     * Kept beyond initialize() because cancelFullRepaymentViewModel() reads navigation straight
     * from it rather than through getNavigationProvider.
     */
    private final FullRepaymentDependencies fullRepaymentDependencies;

    private FullRepaymentComponentImpl(FullRepaymentDependencies fullRepaymentDependenciesParam) {
      fullRepaymentDependencies = fullRepaymentDependenciesParam;
      initialize(fullRepaymentDependenciesParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FullRepaymentDependencies fullRepaymentDependenciesParam) {
      this.bankRestApiProvider = new BankRestApiProvider(fullRepaymentDependenciesParam);
      this.fullRepaymentRepositoryImplProvider = FullRepaymentRepositoryImpl_Factory.create(bankRestApiProvider);
      // The first get() builds the repository and later calls return that same object, so every
      // FullRepaymentViewModel from this component shares one repository.
      this.bindFullRepaymentRepositoryProvider = DoubleCheck.provider((Provider) fullRepaymentRepositoryImplProvider);
      this.getNavigationProvider = new GetNavigationProvider(fullRepaymentDependenciesParam);
      // Not memoized: each get() constructs a new FullRepaymentViewModel around the shared
      // repository and a fresh navigation lookup.
      this.fullRepaymentViewModelProvider = FullRepaymentViewModel_Factory.create(bindFullRepaymentRepositoryProvider, getNavigationProvider);
      // The map holds exactly one entry, keyed by FullRepaymentViewModel.class.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(1).put(FullRepaymentViewModel.class, (Provider) fullRepaymentViewModelProvider).build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      this.bindViewModelFactory$feature_credit_full_repayment_gmsReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
      this.otpVerificationProvider = new OtpVerificationProvider(fullRepaymentDependenciesParam);
      // Not memoized: each get() calls the module's provideOtpDialog again with a freshly read
      // OtpVerificationApi.
      this.provideOtpDialogProvider = FullRepaymentModule_Companion_ProvideOtpDialogFactory.create(otpVerificationProvider);
      this.cancelFullRepaymentRepositoryImplProvider = CancelFullRepaymentRepositoryImpl_Factory.create(bankRestApiProvider);
      this.bindCancelFullRepaymentRepositoryProvider = DoubleCheck.provider((Provider) cancelFullRepaymentRepositoryImplProvider);
      // The starter factory takes no inputs, and DoubleCheck keeps one starter per component.
      this.bindCreditFullRepaymentStarterProvider = DoubleCheck.provider((Provider) FullRepaymentStarterImpl_Factory.create());
    }

    private FullRepaymentFragment injectFullRepaymentFragment(FullRepaymentFragment instance) {
      // The factory is resolved now, while the OTP dialog is passed as a provider, so the fragment
      // decides when and how often a dialog is obtained.
      FullRepaymentFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_credit_full_repayment_gmsReleaseProvider.get());
      FullRepaymentFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      return instance;
    }

    @Override
    public void inject(FullRepaymentFragment fragment) {
      injectFullRepaymentFragment(fragment);
    }

    @Override
    public CancelFullRepaymentRepository repository() {
      // Returns the same memoized cancel repository on every call.
      return bindCancelFullRepaymentRepositoryProvider.get();
    }

    @Override
    public FullRepaymentViewModelApi viewModel() {
      // Each call builds a new CancelFullRepaymentViewModel, which is returned under the
      // FullRepaymentViewModelApi type.
      return cancelFullRepaymentViewModel();
    }

    @Override
    public CreditFullRepaymentStarter starter() {
      return bindCreditFullRepaymentStarterProvider.get();
    }

    private CancelFullRepaymentViewModel cancelFullRepaymentViewModel() {
      // checkNotNullFromComponent throws NullPointerException if the dependencies return null
      // navigation, so a bad dependency fails here instead of inside the view model.
      return new CancelFullRepaymentViewModel(bindCancelFullRepaymentRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(fullRepaymentDependencies.getNavigation()));
    }

    /**
     * Adapts one dependency method to a Provider. get() calls it every time with no caching, and a
     * null result raises NullPointerException.
     */
    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final FullRepaymentDependencies fullRepaymentDependencies;

      BankRestApiProvider(FullRepaymentDependencies fullRepaymentDependencies) {
        this.fullRepaymentDependencies = fullRepaymentDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(fullRepaymentDependencies.bankRestApi());
      }
    }

    private static final class GetNavigationProvider implements Provider<FullRepaymentNavDependencies> {
      private final FullRepaymentDependencies fullRepaymentDependencies;

      GetNavigationProvider(FullRepaymentDependencies fullRepaymentDependencies) {
        this.fullRepaymentDependencies = fullRepaymentDependencies;
      }

      @Override
      public FullRepaymentNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(fullRepaymentDependencies.getNavigation());
      }
    }

    private static final class OtpVerificationProvider implements Provider<OtpVerificationApi> {
      private final FullRepaymentDependencies fullRepaymentDependencies;

      OtpVerificationProvider(FullRepaymentDependencies fullRepaymentDependencies) {
        this.fullRepaymentDependencies = fullRepaymentDependencies;
      }

      @Override
      public OtpVerificationApi get() {
        return Preconditions.checkNotNullFromComponent(fullRepaymentDependencies.otpVerification());
      }
    }
  }
}
