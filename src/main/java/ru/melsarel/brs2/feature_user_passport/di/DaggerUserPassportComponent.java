/*
 * Builds the user passport feature's dependency graph from one UserPassportDependencies object
 * passed through a builder. Providers are wired in two chains. A bank network provider feeds the
 * repository factory, which feeds the view-model factory provider. An OTP verification provider
 * feeds the OTP dialog factory. Fragment injection reads those providers plus two values fetched
 * straight from the dependencies, and starter() hands back a new starter on each call. The builder
 * must receive dependencies before build(), or build fails.
 */
package ru.melsarel.brs2.feature_user_passport.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_user_passport.presenter.UserPassportViewModel;
import ru.melsarel.brs2.feature_user_passport.presenter.UserPassportViewModel_Factory_Factory;
import ru.melsarel.brs2.feature_user_passport.repository.UserPassportRepositoryImpl;
import ru.melsarel.brs2.feature_user_passport.repository.UserPassportRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_user_passport.starter.UserPassportStarterImpl;
import ru.melsarel.brs2.feature_user_passport.ui.UserPassportFragment;
import ru.melsarel.brs2.feature_user_passport.ui.UserPassportFragment_MembersInjector;
import ru.melsarel.brs2.feature_user_passport_api.UserPassportStarter;

@DaggerGenerated
public final class DaggerUserPassportComponent {
  private DaggerUserPassportComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private UserPassportDependencies userPassportDependencies;

    private Builder() {
    }

    public Builder userPassportDependencies(UserPassportDependencies userPassportDependencies) {
      // Null is rejected here, so once set the dependencies cannot be cleared; a second call
      // replaces the earlier value.
      this.userPassportDependencies = Preconditions.checkNotNull(userPassportDependencies);
      return this;
    }

    public UserPassportComponent build() {
      // Fails at build time if the dependencies were never set, before any provider is created.
      Preconditions.checkBuilderRequirement(userPassportDependencies, UserPassportDependencies.class);
      return new UserPassportComponentImpl(userPassportDependencies);
    }
  }

  private static final class UserPassportComponentImpl implements UserPassportComponent {
    private final UserPassportDependencies userPassportDependencies;

    private final UserPassportComponentImpl userPassportComponentImpl = this;

    /**
     * Provider of the view-model factory; each fragment injection wraps it in its own lazy holder.
     */
    private Provider<UserPassportViewModel.Factory> factoryProvider;

    private Provider<UserPassportRepositoryImpl> userPassportRepositoryImplProvider;

    private Provider<BankNetwork> bankNetworkProvider;

    private Provider<OtpDialog> provideOtpDialogProvider;

    private Provider<OtpVerificationApi> otpVerificationProvider;

    private UserPassportComponentImpl(UserPassportDependencies userPassportDependenciesParam) {
      this.userPassportDependencies = userPassportDependenciesParam;
      // Providers are built once per component here, so every later injection by this component
      // shares one provider chain.
      initialize(userPassportDependenciesParam);

    }

    /**
     * Order matters: each provider is assigned before the factory that takes it, e.g.
     * bankNetworkProvider must exist before UserPassportRepositoryImpl_Factory.create, or that
     * factory would capture null.
     */
    private void initialize(final UserPassportDependencies userPassportDependenciesParam) {
      this.bankNetworkProvider = new BankNetworkProvider(userPassportDependenciesParam);
      this.userPassportRepositoryImplProvider = UserPassportRepositoryImpl_Factory.create(bankNetworkProvider);
      // The raw cast passes the repository-impl provider where create expects a provider of the
      // repository interface type.
      this.factoryProvider = UserPassportViewModel_Factory_Factory.create((Provider) userPassportRepositoryImplProvider);
      this.otpVerificationProvider = new OtpVerificationProvider(userPassportDependenciesParam);
      this.provideOtpDialogProvider = UserPassportModule_Companion_ProvideOtpDialogFactory.create(otpVerificationProvider);
    }

    @Override
    public void inject(UserPassportFragment userPassportFragment) {
      injectUserPassportFragment(userPassportFragment);
    }

    @Override
    public UserPassportStarter starter() {
      // A fresh starter is made on every call; nothing is cached in the component.
      return new UserPassportStarterImpl();
    }

    private UserPassportFragment injectUserPassportFragment(UserPassportFragment instance) {
      // DoubleCheck.lazy delays building the view-model factory until the fragment first calls
      // get, then keeps that one instance for that fragment.
      UserPassportFragment_MembersInjector.injectUserPassportViewModelFactory(instance, DoubleCheck.lazy(factoryProvider));
      // The authority and temp directory are read from the dependencies at each injection, and a
      // null from either accessor throws instead of being stored.
      UserPassportFragment_MembersInjector.injectAuthorityOfFileProvider(instance, Preconditions.checkNotNullFromComponent(userPassportDependencies.authorityOfFileProvider()));
      UserPassportFragment_MembersInjector.injectTempDataDir(instance, Preconditions.checkNotNullFromComponent(userPassportDependencies.tempDataDir()));
      // The fragment receives the provider itself, so each get on its side builds a new OtpDialog
      // from a freshly fetched OtpVerificationApi.
      UserPassportFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      return instance;
    }

    /**
     * Adapts the dependencies' bankNetwork accessor to a Provider; each get re-reads the accessor
     * and throws if it returns null.
     */
    private static final class BankNetworkProvider implements Provider<BankNetwork> {
      private final UserPassportDependencies userPassportDependenciesParam;

      BankNetworkProvider(UserPassportDependencies userPassportDependenciesParam) {
        this.userPassportDependenciesParam = userPassportDependenciesParam;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(userPassportDependenciesParam.bankNetwork());
      }
    }

    /**
     * Same adapter for the otpVerification accessor, re-read and null-checked on every get.
     */
    private static final class OtpVerificationProvider implements Provider<OtpVerificationApi> {
      private final UserPassportDependencies userPassportDependenciesParam;

      OtpVerificationProvider(UserPassportDependencies userPassportDependenciesParam) {
        this.userPassportDependenciesParam = userPassportDependenciesParam;
      }

      @Override
      public OtpVerificationApi get() {
        return Preconditions.checkNotNullFromComponent(userPassportDependenciesParam.otpVerification());
      }
    }
  }
}
