/*
 * Assembles the add-documents-for-credit dependencies from the network API, the feature's
 * navigation dependencies, the OTP verification API, an Android Context and a file-provider
 * authority string. get() resolves the network API, navigation, context and authority at once, in
 * argument order. It hands the OTP verification provider to the module unresolved. The returned
 * object is null-checked, and no instance is kept between get() calls.
 */
package ru.melsarel.brs2.mobbank.di.features;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.di.AddDocumentsForCreditDependencies;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.navigation.AddDocumentsForCreditNavDependencies;

@ScopeMetadata
@QualifierMetadata("ru.melsarel.brs2.mobbank.di.AuthorityOfFileProvider")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddDocumentsForCreditModule_ProvideAddDocumentsForCreditDependenciesFactory implements Factory<AddDocumentsForCreditDependencies> {
  private final AddDocumentsForCreditModule module;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<AddDocumentsForCreditNavDependencies> navigationProvider;

  // Stored as a provider and forwarded as one; get() never calls it, so any resolution happens
  // inside the module or through the object it returns.
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  private final Provider<Context> contextProvider;

  // Yields a String value rather than a provider object, despite the field name; it is resolved in
  // get() and passed as the last module argument.
  private final Provider<String> authorityOfFileProvider;

  public AddDocumentsForCreditModule_ProvideAddDocumentsForCreditDependenciesFactory(
      AddDocumentsForCreditModule module, Provider<NetworkApi> networkApiProvider,
      Provider<AddDocumentsForCreditNavDependencies> navigationProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider, Provider<Context> contextProvider,
      Provider<String> authorityOfFileProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
    this.navigationProvider = navigationProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.contextProvider = contextProvider;
    this.authorityOfFileProvider = authorityOfFileProvider;
  }

  @Override
  public AddDocumentsForCreditDependencies get() {
    // Eager arguments are evaluated left to right: the network API first and the authority last.
    // An exception from any of them stops the call before the module runs.
    return provideAddDocumentsForCreditDependencies(module, networkApiProvider.get(), navigationProvider.get(), otpVerificationApiProvider, contextProvider.get(), authorityOfFileProvider.get());
  }

  // Adapter overload: each javax.inject provider is wrapped by Providers.asDaggerProvider before
  // it reaches the constructor, including the OTP one that is later forwarded unresolved.
  public static AddDocumentsForCreditModule_ProvideAddDocumentsForCreditDependenciesFactory create(
      AddDocumentsForCreditModule module, javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<AddDocumentsForCreditNavDependencies> navigationProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<String> authorityOfFileProvider) {
    return new AddDocumentsForCreditModule_ProvideAddDocumentsForCreditDependenciesFactory(module, Providers.asDaggerProvider(networkApiProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(authorityOfFileProvider));
  }

  // Static so the value can be built from arguments that are already resolved, without a factory
  // instance. A null return from the module becomes a NullPointerException.
  public static AddDocumentsForCreditDependencies provideAddDocumentsForCreditDependencies(
      AddDocumentsForCreditModule instance, NetworkApi networkApi,
      AddDocumentsForCreditNavDependencies navigation,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider, Context context,
      String authorityOfFileProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddDocumentsForCreditDependencies(networkApi, navigation, otpVerificationApiProvider, context, authorityOfFileProvider));
  }

  // Stores the given dagger.internal providers unchanged.
  public static AddDocumentsForCreditModule_ProvideAddDocumentsForCreditDependenciesFactory create(
      AddDocumentsForCreditModule module, Provider<NetworkApi> networkApiProvider,
      Provider<AddDocumentsForCreditNavDependencies> navigationProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider, Provider<Context> contextProvider,
      Provider<String> authorityOfFileProvider) {
    return new AddDocumentsForCreditModule_ProvideAddDocumentsForCreditDependenciesFactory(module, networkApiProvider, navigationProvider, otpVerificationApiProvider, contextProvider, authorityOfFileProvider);
  }
}
