/*
 * Assembles the SMS service object graph from one SmsServiceDependencies object supplied through
 * the builder. build() refuses to proceed without it. The component then wires providers once in
 * initialize: external services are read from the dependencies, the repository is built on the
 * bank network, and the view model factory combines repository, navigation and balance cache.
 * Injecting an SmsServiceFragment hands it a lazy view model factory and the OTP dialog provider.
 * None of the providers is wrapped for caching, so each get() goes back to its source.
 */
package ru.melsarel.brs2.feature_sms_service.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_sms_service.navigation.SmsServiceNavDependencies;
import ru.melsarel.brs2.feature_sms_service.presenter.SmsServiceViewModel;
import ru.melsarel.brs2.feature_sms_service.presenter.SmsServiceViewModel_Factory_Factory;
import ru.melsarel.brs2.feature_sms_service.repository.SmsServiceRepositoryImpl;
import ru.melsarel.brs2.feature_sms_service.repository.SmsServiceRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_sms_service.starter.SmsServiceStarterImpl;
import ru.melsarel.brs2.feature_sms_service.ui.SmsServiceFragment;
import ru.melsarel.brs2.feature_sms_service.ui.SmsServiceFragment_MembersInjector;
import ru.melsarel.brs2.feature_sms_service_api.SmsServiceStarter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerSmsServiceComponent {
  private DaggerSmsServiceComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SmsServiceDependencies smsServiceDependencies;

    private Builder() {
    }

    public Builder smsServiceDependencies(SmsServiceDependencies smsServiceDependencies) {
      // Rejects null at once with a NullPointerException instead of leaving the failure to
      // build().
      this.smsServiceDependencies = Preconditions.checkNotNull(smsServiceDependencies);
      return this;
    }

    public SmsServiceComponent build() {
      // Throws IllegalStateException naming SmsServiceDependencies if the setter was never called,
      // so no component exists without its dependencies.
      Preconditions.checkBuilderRequirement(smsServiceDependencies, SmsServiceDependencies.class);
      return new SmsServiceComponentImpl(smsServiceDependencies);
    }
  }

  private static final class SmsServiceComponentImpl implements SmsServiceComponent {
    private final SmsServiceComponentImpl smsServiceComponentImpl = this;

    private Provider<BankNetwork> bankNetworkProvider;

    private Provider<SmsServiceRepositoryImpl> smsServiceRepositoryImplProvider;

    private Provider<SmsServiceNavDependencies> navigationProvider;

    private Provider<PaymentHelpApi> paymentsHelpProvider;

    private Provider<BalanceCache> provideBalanceCacheProvider;

    private Provider<SmsServiceViewModel.Factory> factoryProvider;

    private Provider<OtpVerificationApi> otpVerificationProvider;

    private Provider<OtpDialog> provideOtpDialogProvider;

    private SmsServiceComponentImpl(SmsServiceDependencies smsServiceDependenciesParam) {
      initialize(smsServiceDependenciesParam);
    }

    private void initialize(final SmsServiceDependencies smsServiceDependenciesParam) {
      // Nothing is read from the dependencies during initialize; bankNetwork() is called each time
      // get() runs. If it returns null, a NullPointerException blames the component method.
      this.bankNetworkProvider = new Provider<BankNetwork>() {
        @Override
        public BankNetwork get() {
          return Preconditions.checkNotNullFromComponent(smsServiceDependenciesParam.bankNetwork());
        }
      };
      // Assignment order matters: each provider field must be set before it is handed to a
      // factory, since a field still unset at that point would be captured as null.
      this.smsServiceRepositoryImplProvider = SmsServiceRepositoryImpl_Factory.create(bankNetworkProvider);
      this.navigationProvider = new Provider<SmsServiceNavDependencies>() {
        @Override
        public SmsServiceNavDependencies get() {
          return Preconditions.checkNotNullFromComponent(smsServiceDependenciesParam.navigation());
        }
      };
      this.paymentsHelpProvider = new Provider<PaymentHelpApi>() {
        @Override
        public PaymentHelpApi get() {
          return Preconditions.checkNotNullFromComponent(smsServiceDependenciesParam.paymentsHelp());
        }
      };
      this.provideBalanceCacheProvider = SmsServiceBindModule_Companion_ProvideBalanceCacheFactory.create(paymentsHelpProvider);
      // The raw Provider cast lets the provider of the concrete repository be passed where the
      // factory's parameter has a different generic type.
      this.factoryProvider = SmsServiceViewModel_Factory_Factory.create((Provider) smsServiceRepositoryImplProvider, navigationProvider, provideBalanceCacheProvider);
      this.otpVerificationProvider = new Provider<OtpVerificationApi>() {
        @Override
        public OtpVerificationApi get() {
          return Preconditions.checkNotNullFromComponent(smsServiceDependenciesParam.otpVerification());
        }
      };
      // The OTP dialog provider depends only on the otpVerification dependency and is independent
      // of the view model chain above.
      this.provideOtpDialogProvider = SmsServiceBindModule_Companion_ProvideOtpDialogFactory.create(otpVerificationProvider);
    }

    @Override
    public SmsServiceStarter starter() {
      // A new starter is built on every call, with nothing injected into it.
      SmsServiceStarterImpl starter = new SmsServiceStarterImpl();
      return starter;
    }

    @Override
    public void inject(SmsServiceFragment fragment) {
      injectSmsServiceFragment(fragment);
    }

    private SmsServiceFragment injectSmsServiceFragment(SmsServiceFragment instance) {
      // DoubleCheck.lazy gives each fragment its own Lazy, which calls the factory provider on its
      // first get() and returns that same instance afterwards.
      SmsServiceFragment_MembersInjector.injectSmsServiceViewModelFactory(instance, DoubleCheck.lazy((Provider) factoryProvider));
      // The provider is passed as is, so each request from the fragment builds a dialog again
      // through otpVerification().
      SmsServiceFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      return instance;
    }
  }
}
