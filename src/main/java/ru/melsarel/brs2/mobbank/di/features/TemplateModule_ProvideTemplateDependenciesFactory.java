/*
 * Supplies TemplateDependencies to the object graph by delegating to
 * TemplateModule.provideTemplateDependencies. Each get() call resolves the network, navigation,
 * database and payment-help providers right away. The OTP verification provider is handed over
 * unresolved, so that API is obtained only when the module's code calls get() on it. Nothing is
 * cached here, so each call builds again unless the provider wrapping this factory is scoped. A
 * null returned by the module method fails at once with a NullPointerException instead of entering
 * the graph.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.DatabaseApi;
import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_template.feature.di.TemplateDependencies;
import ru.melsarel.brs2.feature_template.feature.navigation.TemplateNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TemplateModule_ProvideTemplateDependenciesFactory implements Factory<TemplateDependencies> {
  /**
   * The module whose provides method does the actual construction; the same instance is used on
   * every get() call.
   */
  private final TemplateModule module;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<TemplateNavDependencies> templateNavDependenciesProvider;

  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  /**
   * Supplies the DatabaseApi that reaches the module method as its db argument.
   */
  private final Provider<DatabaseApi> dbProvider;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public TemplateModule_ProvideTemplateDependenciesFactory(TemplateModule module,
      Provider<NetworkApi> networkApiProvider,
      Provider<TemplateNavDependencies> templateNavDependenciesProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider, Provider<DatabaseApi> dbProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
    this.templateNavDependenciesProvider = templateNavDependenciesProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.dbProvider = dbProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public TemplateDependencies get() {
    // The argument order must match the static provideTemplateDependencies signature.
    // otpVerificationApiProvider is passed without get(); this compiles because
    // dagger.internal.Provider extends javax.inject.Provider.
    return provideTemplateDependencies(module, networkApiProvider.get(), templateNavDependenciesProvider.get(), otpVerificationApiProvider, dbProvider.get(), paymentHelpApiProvider.get());
  }

  /**
   * Overload for callers holding javax.inject.Provider instances: each one is adapted with
   * Providers.asDaggerProvider, so the fields always hold the dagger.internal type used by the
   * other overload.
   */
  public static TemplateModule_ProvideTemplateDependenciesFactory create(TemplateModule module,
      javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<TemplateNavDependencies> templateNavDependenciesProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<DatabaseApi> dbProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new TemplateModule_ProvideTemplateDependenciesFactory(module, Providers.asDaggerProvider(networkApiProvider), Providers.asDaggerProvider(templateNavDependenciesProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(dbProvider), Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static TemplateModule_ProvideTemplateDependenciesFactory create(TemplateModule module,
      Provider<NetworkApi> networkApiProvider,
      Provider<TemplateNavDependencies> templateNavDependenciesProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider, Provider<DatabaseApi> dbProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new TemplateModule_ProvideTemplateDependenciesFactory(module, networkApiProvider, templateNavDependenciesProvider, otpVerificationApiProvider, dbProvider, paymentHelpApiProvider);
  }

  /**
   * Usable without a factory instance. checkNotNullFromProvides returns the module's result
   * unchanged, or throws if it is null.
   */
  public static TemplateDependencies provideTemplateDependencies(TemplateModule instance,
      NetworkApi networkApi, TemplateNavDependencies templateNavDependencies,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApi, DatabaseApi db,
      PaymentHelpApi paymentHelpApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideTemplateDependencies(networkApi, templateNavDependencies, otpVerificationApi, db, paymentHelpApi));
  }
}
