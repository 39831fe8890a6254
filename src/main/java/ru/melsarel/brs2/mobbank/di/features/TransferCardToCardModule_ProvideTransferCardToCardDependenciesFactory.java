/*
 * Builds the TransferCardToCardDependencies object by calling the module's
 * provideTransferCardToCardDependencies with six inputs taken from its stored providers. The
 * network API and the navigation dependencies are resolved at each get() call. The OTP
 * verification, payment help, template and NFC providers are passed through unresolved, so the
 * module decides when, or whether, those objects are obtained. No instance is kept, so every get()
 * repeats the resolution and the module call. The two create overloads accept either javax.inject
 * or Dagger providers and produce the same factory.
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
import ru.melsarel.brs2.core_nfc_api.NfcApi;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_template.api.TemplateApi;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.di.TransferCardToCardDependencies;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.navigation.TransferCardToCardNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransferCardToCardModule_ProvideTransferCardToCardDependenciesFactory implements Factory<TransferCardToCardDependencies> {
  // Module whose method does the construction; it is held for the factory's lifetime and called on
  // every get().
  private final TransferCardToCardModule module;

  // Resolved on every get() call, as is navigationProvider; the four providers that follow are
  // forwarded to the module without being called.
  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<TransferCardToCardNavDependencies> navigationProvider;

  // Forwarded as a provider, so this factory never obtains an OtpVerificationApi itself;
  // paymentHelpApiProvider, templateApiProvider and nfcApiProvider are handled the same way.
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  private final Provider<TemplateApi> templateApiProvider;

  private final Provider<NfcApi> nfcApiProvider;

  // Only stores the providers and calls none of them, so creating the factory resolves none of its
  // inputs.
  public TransferCardToCardModule_ProvideTransferCardToCardDependenciesFactory(
      TransferCardToCardModule module, Provider<NetworkApi> networkApiProvider,
      Provider<TransferCardToCardNavDependencies> navigationProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider, Provider<TemplateApi> templateApiProvider,
      Provider<NfcApi> nfcApiProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
    this.navigationProvider = navigationProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
    this.templateApiProvider = templateApiProvider;
    this.nfcApiProvider = nfcApiProvider;
  }

  @Override
  public TransferCardToCardDependencies get() {
    // Java evaluates arguments left to right, so the network API is obtained before the navigation
    // dependencies. The other fields are passed as they are, which compiles because a
    // dagger.internal.Provider is accepted where the static method expects a
    // javax.inject.Provider.
    return provideTransferCardToCardDependencies(module, networkApiProvider.get(), navigationProvider.get(), otpVerificationApiProvider, paymentHelpApiProvider, templateApiProvider, nfcApiProvider);
  }

  public static TransferCardToCardModule_ProvideTransferCardToCardDependenciesFactory create(
      TransferCardToCardModule module, javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<TransferCardToCardNavDependencies> navigationProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<TemplateApi> templateApiProvider,
      javax.inject.Provider<NfcApi> nfcApiProvider) {
    // Each javax.inject.Provider is adapted with Providers.asDaggerProvider so it matches the
    // constructor's parameter types, in the same order the constructor takes them.
    return new TransferCardToCardModule_ProvideTransferCardToCardDependenciesFactory(module, Providers.asDaggerProvider(networkApiProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(paymentHelpApiProvider), Providers.asDaggerProvider(templateApiProvider), Providers.asDaggerProvider(nfcApiProvider));
  }

  public static TransferCardToCardModule_ProvideTransferCardToCardDependenciesFactory create(
      TransferCardToCardModule module, Provider<NetworkApi> networkApiProvider,
      Provider<TransferCardToCardNavDependencies> navigationProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider, Provider<TemplateApi> templateApiProvider,
      Provider<NfcApi> nfcApiProvider) {
    return new TransferCardToCardModule_ProvideTransferCardToCardDependenciesFactory(module, networkApiProvider, navigationProvider, otpVerificationApiProvider, paymentHelpApiProvider, templateApiProvider, nfcApiProvider);
  }

  public static TransferCardToCardDependencies provideTransferCardToCardDependencies(
      TransferCardToCardModule instance, NetworkApi networkApi,
      TransferCardToCardNavDependencies navigation,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<TemplateApi> templateApiProvider,
      javax.inject.Provider<NfcApi> nfcApiProvider) {
    // The module's result is checked here, so a null dependencies object raises a
    // NullPointerException instead of being handed to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideTransferCardToCardDependencies(networkApi, navigation, otpVerificationApiProvider, paymentHelpApiProvider, templateApiProvider, nfcApiProvider));
  }
}
