/*
 * Builds ProfileTransfersDependencies, the inputs of the profile transfers feature, by calling
 * ProfileTransfersModule.provideProfileTransfersDependencies. Of its five providers, network and
 * navigation are resolved on every get(). The OTP verification, payment help and common
 * functionality providers are forwarded unresolved, so those APIs are made only when the feature's
 * code asks for them. The result is the input that
 * ProfileTransfersModule_ProvideProfileTransfersApiFactory needs to build the ProfileTransfersApi.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.common_functionality_api.CommonFunctionalityApi;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_profile_transfers.di.ProfileTransfersDependencies;
import ru.melsarel.brs2.feature_profile_transfers.navigation.ProfileTransfersNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileTransfersModule_ProvideProfileTransfersDependenciesFactory implements Factory<ProfileTransfersDependencies> {
  private final ProfileTransfersModule module;

  private final Provider<NetworkApi> networkApiProvider;

  /**
   * Supplies ProfileTransfersNavDependencies. It is called on every get(), right after the network
   * provider.
   */
  private final Provider<ProfileTransfersNavDependencies> navigationProvider;

  /**
   * First of the three providers passed to the module without being called. Their objects are
   * built only if the module's result calls get() on them later.
   */
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  private final Provider<CommonFunctionalityApi> commonFunctionalityApiProvider;

  /**
   * Stores the module and providers only. Nothing is resolved until get().
   */
  public ProfileTransfersModule_ProvideProfileTransfersDependenciesFactory(
      ProfileTransfersModule module, Provider<NetworkApi> networkApiProvider,
      Provider<ProfileTransfersNavDependencies> navigationProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<CommonFunctionalityApi> commonFunctionalityApiProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
    this.navigationProvider = navigationProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
    this.commonFunctionalityApiProvider = commonFunctionalityApiProvider;
  }

  @Override
  public ProfileTransfersDependencies get() {
    // Left-to-right evaluation calls the network provider first and the navigation provider
    // second. If either throws, the module is not reached. The remaining three
    // dagger.internal.Provider fields fit the javax.inject.Provider parameters because the dagger
    // type extends the javax one.
    return provideProfileTransfersDependencies(module, networkApiProvider.get(), navigationProvider.get(), otpVerificationApiProvider, paymentHelpApiProvider, commonFunctionalityApiProvider);
  }

  public static ProfileTransfersModule_ProvideProfileTransfersDependenciesFactory create(
      ProfileTransfersModule module, javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<ProfileTransfersNavDependencies> navigationProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<CommonFunctionalityApi> commonFunctionalityApiProvider) {
    // Overload for javax.inject.Provider inputs. Each of the five is wrapped with
    // Providers.asDaggerProvider, in the same order as the constructor parameters.
    return new ProfileTransfersModule_ProvideProfileTransfersDependenciesFactory(module, Providers.asDaggerProvider(networkApiProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(paymentHelpApiProvider), Providers.asDaggerProvider(commonFunctionalityApiProvider));
  }

  public static ProfileTransfersModule_ProvideProfileTransfersDependenciesFactory create(
      ProfileTransfersModule module, Provider<NetworkApi> networkApiProvider,
      Provider<ProfileTransfersNavDependencies> navigationProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<CommonFunctionalityApi> commonFunctionalityApiProvider) {
    // Overload for inputs that already have the dagger type. They go straight to the constructor
    // without wrapping.
    return new ProfileTransfersModule_ProvideProfileTransfersDependenciesFactory(module, networkApiProvider, navigationProvider, otpVerificationApiProvider, paymentHelpApiProvider, commonFunctionalityApiProvider);
  }

  /**
   * Parameter order matches the module method: two resolved values, then three providers. It can
   * be called without a factory instance.
   */
  public static ProfileTransfersDependencies provideProfileTransfersDependencies(
      ProfileTransfersModule instance, NetworkApi networkApi,
      ProfileTransfersNavDependencies dependencies,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<CommonFunctionalityApi> commonFunctionalityApiProvider) {
    // checkNotNullFromProvides throws NullPointerException on a null module result, so callers
    // never receive null ProfileTransfersDependencies.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileTransfersDependencies(networkApi, dependencies, otpVerificationApiProvider, paymentHelpApiProvider, commonFunctionalityApiProvider));
  }
}
