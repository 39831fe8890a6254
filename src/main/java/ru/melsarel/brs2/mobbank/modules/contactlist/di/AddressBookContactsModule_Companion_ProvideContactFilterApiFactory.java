/*
 * Supplies a BankClientContactsApi to Dagger by passing the Retrofit instance from its provider to
 * the companion module method. Each get call asks the provider for a Retrofit and builds a new API
 * object, so any sharing depends on how the module or component scopes it.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.mobbank.modules.contactlist.data.server.api.BankClientContactsApi;

public final class AddressBookContactsModule_Companion_ProvideContactFilterApiFactory implements Factory<BankClientContactsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AddressBookContactsModule_Companion_ProvideContactFilterApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BankClientContactsApi get() {
    return provideContactFilterApi(retrofitProvider.get());
  }

  public static AddressBookContactsModule_Companion_ProvideContactFilterApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AddressBookContactsModule_Companion_ProvideContactFilterApiFactory(retrofitProvider);
  }

  public static BankClientContactsApi provideContactFilterApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing API fails here rather than later where the API is used.
    return Preconditions.checkNotNullFromProvides(AddressBookContactsModule.Companion.provideContactFilterApi(retrofit));
  }
}
