/*
 * Builds the object graph for the installments feature from one external InstallmentsDependencies
 * object, then uses it to fill fragment fields and hand out the feature's starter. Builder.build
 * wires every provider once in initialize. The network, navigation, file and OTP providers read
 * their service from the dependencies on each request. The repository, the ViewModel factory and
 * the starter are memoized by DoubleCheck, so a component holds one of each. Four ViewModel
 * providers are collected in a map keyed by ViewModel class and passed to ViewModelFactory, which
 * every inject method places into its fragment; the two OTP-using fragments also receive the
 * unscoped OtpDialog provider.
 */
package ru.melsarel.brs2.feature_installments.feature.di;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_installments.api.InstallmentsStarter;
import ru.melsarel.brs2.feature_installments.feature.domain.CheckAdditionalAgreementUseCase;
import ru.melsarel.brs2.feature_installments.feature.domain.CheckAdditionalAgreementUseCase_Factory;
import ru.melsarel.brs2.feature_installments.feature.domain.GetIssuedInstalmentInfoUseCase;
import ru.melsarel.brs2.feature_installments.feature.domain.GetIssuedInstalmentInfoUseCase_Factory;
import ru.melsarel.brs2.feature_installments.feature.domain.InstallmentsRepository;
import ru.melsarel.brs2.feature_installments.feature.navigation.InstallmentsNavDependencies;
import ru.melsarel.brs2.feature_installments.feature.presenter.InstallmentCancellationViewModel;
import ru.melsarel.brs2.feature_installments.feature.presenter.InstallmentCancellationViewModel_Factory;
import ru.melsarel.brs2.feature_installments.feature.presenter.InstallmentDetailInfoViewModel;
import ru.melsarel.brs2.feature_installments.feature.presenter.InstallmentDetailInfoViewModel_Factory;
import ru.melsarel.brs2.feature_installments.feature.presenter.IssuedInstallmentInfoViewModel;
import ru.melsarel.brs2.feature_installments.feature.presenter.IssuedInstallmentInfoViewModel_Factory;
import ru.melsarel.brs2.feature_installments.feature.presenter.OpenInstallmentViewModel;
import ru.melsarel.brs2.feature_installments.feature.presenter.OpenInstallmentViewModel_Factory;
import ru.melsarel.brs2.feature_installments.feature.repository.InstallmentsRepositoryImpl;
import ru.melsarel.brs2.feature_installments.feature.repository.InstallmentsRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_installments.feature.starter.InstallmentsStarterImpl_Factory;
import ru.melsarel.brs2.feature_installments.feature.ui.IssuedInstallmentInfoFragment;
import ru.melsarel.brs2.feature_installments.feature.ui.IssuedInstallmentInfoFragment_MembersInjector;
import ru.melsarel.brs2.feature_installments.feature.ui.installment_cancellation.InstallmentCancellationFragment;
import ru.melsarel.brs2.feature_installments.feature.ui.installment_cancellation.InstallmentCancellationFragment_MembersInjector;
import ru.melsarel.brs2.feature_installments.feature.ui.installment_detail_info.InstallmentDetailInfoFragment;
import ru.melsarel.brs2.feature_installments.feature.ui.installment_detail_info.InstallmentDetailInfoFragment_MembersInjector;
import ru.melsarel.brs2.feature_installments.feature.ui.open_installment.OpenInstallmentFragment;
import ru.melsarel.brs2.feature_installments.feature.ui.open_installment.OpenInstallmentFragment_MembersInjector;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;
import ru.melsarel.brs2.utils.help_function.FileHelp;

/**
 * The only way in is builder(); the private constructor below keeps this class from being
 * instantiated.
 */
@DaggerGenerated
public final class DaggerInstallmentsComponent {
  private DaggerInstallmentsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the one required input until build(); calling installmentsDependencies again replaces
   * the earlier value.
   */
  public static final class Builder {
    private InstallmentsDependencies installmentsDependencies;

    private Builder() {
    }

    public Builder installmentsDependencies(InstallmentsDependencies installmentsDependencies) {
      // Rejects null at once with a NullPointerException, so a missing value is reported where it
      // is passed rather than on first use.
      this.installmentsDependencies = Preconditions.checkNotNull(installmentsDependencies);
      return this;
    }

    public InstallmentsComponent build() {
      // Throws IllegalStateException when installmentsDependencies was never set, so a component
      // cannot exist without its external services.
      Preconditions.checkBuilderRequirement(installmentsDependencies, InstallmentsDependencies.class);
      // Each build() call makes a fresh component with its own memoized instances; two components
      // share no repository, factory or starter.
      return new InstallmentsComponentImpl(installmentsDependencies);
    }
  }

  /**
   * Holds one provider per binding; initialize fills the fields once during construction and
   * nothing reassigns them afterwards.
   */
  private static final class InstallmentsComponentImpl implements InstallmentsComponent {
    private final InstallmentsComponentImpl installmentsComponentImpl = this;

    private Provider<BankNetwork> bankRestApiProvider;

    private Provider<OtpVerificationApi> otpVerificationProvider;

    private Provider<OtpDialog> provideOtpDialogProvider;

    private Provider<FileHelp> fileHelpProvider;

    private Provider<InstallmentsRepositoryImpl> installmentsRepositoryImplProvider;

    private Provider<InstallmentsRepository> bindInstallmentsRepositoryProvider;

    private Provider<InstallmentsNavDependencies> navigationProvider;

    private Provider<GetIssuedInstalmentInfoUseCase> getIssuedInstalmentInfoUseCaseProvider;

    private Provider<CheckAdditionalAgreementUseCase> checkAdditionalAgreementUseCaseProvider;

    private Provider<IssuedInstallmentInfoViewModel> issuedInstallmentInfoViewModelProvider;

    private Provider<OpenInstallmentViewModel> openInstallmentViewModelProvider;

    private Provider<InstallmentDetailInfoViewModel> installmentDetailInfoViewModelProvider;

    private Provider<InstallmentCancellationViewModel> installmentCancellationViewModelProvider;

    /**
     * Kept as a raw Provider; it yields a map from ViewModel class to that ViewModel's provider.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * The ViewModelProvider.Factory handed to fragments; DoubleCheck makes it one shared
     * ViewModelFactory per component.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_installments_gmsReleaseProvider;

    private Provider<InstallmentsStarter> bindInstallmentsStarterProvider;

    private InstallmentsComponentImpl(InstallmentsDependencies installmentsDependenciesParam) {

      initialize(installmentsDependenciesParam);
    }

    /**
     * Order matters: each create call captures the current value of the provider fields passed to
     * it, so a provider must be assigned before anything that depends on it. For example, building
     * the repository factory before bankRestApiProvider is set would capture null and fail on the
     * first get().
     */
    private void initialize(final InstallmentsDependencies installmentsDependenciesParam) {
      // DoubleCheck memoizes: the first get() builds the starter and every later starter() call
      // returns that same object.
      this.bindInstallmentsStarterProvider = DoubleCheck.provider((Provider) InstallmentsStarterImpl_Factory.create());
      this.navigationProvider = new NavigationProvider(installmentsDependenciesParam);
      this.bankRestApiProvider = new BankRestApiProvider(installmentsDependenciesParam);
      this.installmentsRepositoryImplProvider = InstallmentsRepositoryImpl_Factory.create(bankRestApiProvider);
      // Scoped the same way, so both use cases and all four ViewModels share one
      // InstallmentsRepositoryImpl; the raw cast lets the implementation provider stand in for the
      // interface type.
      this.bindInstallmentsRepositoryProvider = DoubleCheck.provider((Provider) installmentsRepositoryImplProvider);
      // Use case providers are unscoped, so each ViewModel construction gets new use case objects
      // over the shared repository.
      this.getIssuedInstalmentInfoUseCaseProvider = GetIssuedInstalmentInfoUseCase_Factory.create(bindInstallmentsRepositoryProvider);
      this.checkAdditionalAgreementUseCaseProvider = CheckAdditionalAgreementUseCase_Factory.create(bindInstallmentsRepositoryProvider);
      // ViewModel providers are unscoped: each get() constructs a new ViewModel with fresh use
      // cases and the current navigation object.
      this.issuedInstallmentInfoViewModelProvider = IssuedInstallmentInfoViewModel_Factory.create(navigationProvider, getIssuedInstalmentInfoUseCaseProvider, checkAdditionalAgreementUseCaseProvider, bindInstallmentsRepositoryProvider);
      this.fileHelpProvider = new FileHelpProvider(installmentsDependenciesParam);
      this.openInstallmentViewModelProvider = OpenInstallmentViewModel_Factory.create(bindInstallmentsRepositoryProvider, fileHelpProvider, navigationProvider);
      this.installmentDetailInfoViewModelProvider = InstallmentDetailInfoViewModel_Factory.create(bindInstallmentsRepositoryProvider, navigationProvider);
      this.installmentCancellationViewModelProvider = InstallmentCancellationViewModel_Factory.create(bindInstallmentsRepositoryProvider, navigationProvider);
      // Capacity 4 matches the four put calls; the casts drop each concrete ViewModel type so
      // every provider fits the map's Provider<ViewModel> value type.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(4).put(IssuedInstallmentInfoViewModel.class, (Provider) issuedInstallmentInfoViewModelProvider).put(OpenInstallmentViewModel.class, (Provider) openInstallmentViewModelProvider).put(InstallmentDetailInfoViewModel.class, (Provider) installmentDetailInfoViewModelProvider).put(InstallmentCancellationViewModel.class, (Provider) installmentCancellationViewModelProvider).build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      this.bindViewModelFactory$feature_installments_gmsReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
      this.otpVerificationProvider = new OtpVerificationProvider(installmentsDependenciesParam);
      // Unscoped: each get() calls the module method for a new OtpDialog and fetches
      // OtpVerificationApi from the dependencies again.
      this.provideOtpDialogProvider = InstallmentsModule_Companion_ProvideOtpDialogFactory.create(otpVerificationProvider);
    }

    /**
     * Each inject overload delegates to a private helper that sets the fragment's injected fields
     * in place.
     */
    @Override
    public void inject(IssuedInstallmentInfoFragment issuedInstallmentInfoFragment) {
      injectIssuedInstallmentInfoFragment(issuedInstallmentInfoFragment);
    }

    @Override
    public void inject(OpenInstallmentFragment openInstallmentFragment) {
      injectOpenInstallmentFragment(openInstallmentFragment);
    }

    @Override
    public void inject(InstallmentDetailInfoFragment installmentDetailInfoFragment) {
      injectInstallmentDetailInfoFragment(installmentDetailInfoFragment);
    }

    @Override
    public void inject(InstallmentCancellationFragment installmentCancellationFragment) {
      injectInstallmentCancellationFragment(installmentCancellationFragment);
    }

    private IssuedInstallmentInfoFragment injectIssuedInstallmentInfoFragment(
        IssuedInstallmentInfoFragment instance) {
      // get() on the scoped provider returns the component-wide ViewModelFactory rather than
      // building a new one.
      IssuedInstallmentInfoFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_installments_gmsReleaseProvider.get());
      return instance;
    }

    private OpenInstallmentFragment injectOpenInstallmentFragment(OpenInstallmentFragment instance) {
      // The provider itself is injected, not an OtpDialog, so the fragment obtains a dialog only
      // when it asks, and a new one each time.
      OpenInstallmentFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      OpenInstallmentFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_installments_gmsReleaseProvider.get());
      return instance;
    }

    private InstallmentDetailInfoFragment injectInstallmentDetailInfoFragment(
        InstallmentDetailInfoFragment instance) {
      InstallmentDetailInfoFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_installments_gmsReleaseProvider.get());
      return instance;
    }

    private InstallmentCancellationFragment injectInstallmentCancellationFragment(
        InstallmentCancellationFragment instance) {
      // Same pattern as the open-installment fragment: the OTP dialog provider plus the shared
      // ViewModel factory.
      InstallmentCancellationFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      InstallmentCancellationFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_installments_gmsReleaseProvider.get());
      return instance;
    }

    @Override
    public InstallmentsStarter starter() {
      // Returns the memoized starter, building it on the first call.
      return bindInstallmentsStarterProvider.get();
    }

    /**
     * Reads bankRestApi() from the dependencies on every get() without caching; a null result
     * throws NullPointerException.
     */
    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final InstallmentsDependencies installmentsDependencies;

      BankRestApiProvider(InstallmentsDependencies installmentsDependencies) {
        this.installmentsDependencies = installmentsDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(installmentsDependencies.bankRestApi());
      }
    }

    /**
     * Same read-through pattern for otpVerification(); only the OTP dialog provider uses it.
     */
    private static final class OtpVerificationProvider implements Provider<OtpVerificationApi> {
      private final InstallmentsDependencies installmentsDependencies;

      OtpVerificationProvider(InstallmentsDependencies installmentsDependencies) {
        this.installmentsDependencies = installmentsDependencies;
      }

      @Override
      public OtpVerificationApi get() {
        return Preconditions.checkNotNullFromComponent(installmentsDependencies.otpVerification());
      }
    }

    /**
     * Same read-through pattern for fileHelp(); only the OpenInstallmentViewModel factory uses it.
     */
    private static final class FileHelpProvider implements Provider<FileHelp> {
      private final InstallmentsDependencies installmentsDependencies;

      FileHelpProvider(InstallmentsDependencies installmentsDependencies) {
        this.installmentsDependencies = installmentsDependencies;
      }

      @Override
      public FileHelp get() {
        return Preconditions.checkNotNullFromComponent(installmentsDependencies.fileHelp());
      }
    }

    /**
     * Same read-through pattern for navigation(); all four ViewModel factories share it.
     */
    private static final class NavigationProvider implements Provider<InstallmentsNavDependencies> {
      private final InstallmentsDependencies installmentsDependencies;

      NavigationProvider(InstallmentsDependencies installmentsDependencies) {
        this.installmentsDependencies = installmentsDependencies;
      }

      @Override
      public InstallmentsNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(installmentsDependencies.navigation());
      }
    }
  }
}
