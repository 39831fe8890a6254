/*
 * Builds a ContactsNavDependencies from a Router that is resolved immediately and from
 * MobilePaymentApi and TransferByPhoneApi providers that are passed on unresolved. Because of
 * this, ContactsModule.providesContactsNavDependencies decides whether and when those two APIs are
 * built. This factory's output type is the one that
 * ContactsModule_ProvideContactsDependenciesFactory asks for.
 */
package ru.melsarel.brs2.mobbank.di.features;

import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_contacts.navigation.ContactsNavDependencies;
import ru.melsarel.brs2.feature_mobile_payment_api.MobilePaymentApi;
import ru.melsarel.brs2.feature_transfer_by_phone.api.TransferByPhoneApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactsModule_ProvidesContactsNavDependenciesFactory implements Factory<ContactsNavDependencies> {
  private final ContactsModule module;

  private final Provider<Router> routerProvider;

  /**
   * Never called by this factory; it is handed to the module as a provider.
   */
  private final Provider<MobilePaymentApi> mobilePaymentApiProvider;

  private final Provider<TransferByPhoneApi> transferByPhoneApiProvider;

  public ContactsModule_ProvidesContactsNavDependenciesFactory(ContactsModule module,
      Provider<Router> routerProvider, Provider<MobilePaymentApi> mobilePaymentApiProvider,
      Provider<TransferByPhoneApi> transferByPhoneApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.mobilePaymentApiProvider = mobilePaymentApiProvider;
    this.transferByPhoneApiProvider = transferByPhoneApiProvider;
  }

  public static ContactsModule_ProvidesContactsNavDependenciesFactory create(
      ContactsModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<MobilePaymentApi> mobilePaymentApiProvider,
      javax.inject.Provider<TransferByPhoneApi> transferByPhoneApiProvider) {
    // Wraps all three javax.inject.Provider arguments with Providers.asDaggerProvider so they fit
    // the fields.
    return new ContactsModule_ProvidesContactsNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(mobilePaymentApiProvider), Providers.asDaggerProvider(transferByPhoneApiProvider));
  }

  /**
   * The two API parameters are javax.inject.Provider, while the fields are
   * dagger.internal.Provider; the fields can be passed as they are because the dagger type extends
   * the javax type.
   */
  public static ContactsNavDependencies providesContactsNavDependencies(ContactsModule module,
      Router router, javax.inject.Provider<MobilePaymentApi> mobilePaymentApiProvider,
      javax.inject.Provider<TransferByPhoneApi> transferByPhoneApiProvider) {
    // A null result from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.providesContactsNavDependencies(router, mobilePaymentApiProvider, transferByPhoneApiProvider));
  }

  public static ContactsModule_ProvidesContactsNavDependenciesFactory create(
      ContactsModule module, Provider<Router> routerProvider,
      Provider<MobilePaymentApi> mobilePaymentApiProvider,
      Provider<TransferByPhoneApi> transferByPhoneApiProvider) {
    // Takes dagger Providers directly and stores them without wrapping.
    return new ContactsModule_ProvidesContactsNavDependenciesFactory(module, routerProvider, mobilePaymentApiProvider, transferByPhoneApiProvider);
  }

  @Override
  public ContactsNavDependencies get() {
    // Only the Router is resolved here, so getting nav dependencies does not by itself build a
    // MobilePaymentApi or a TransferByPhoneApi.
    return providesContactsNavDependencies(module, routerProvider.get(), mobilePaymentApiProvider, transferByPhoneApiProvider);
  }
}
