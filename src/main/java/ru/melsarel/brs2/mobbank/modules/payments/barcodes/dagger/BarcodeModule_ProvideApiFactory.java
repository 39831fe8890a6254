/*
 * Factory for the barcode API. It keeps the BarcodeModule instance passed at creation and, on
 * every get, calls that module's provideApi with a Retrofit freshly taken from the provider.
 */
package ru.melsarel.brs2.mobbank.modules.payments.barcodes.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BarcodeModule_ProvideApiFactory implements Factory<BarcodeApi> {
  /**
   * The module is held as an instance because provideApi is called on the object itself, not
   * statically.
   */
  private final BarcodeModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BarcodeModule_ProvideApiFactory(BarcodeModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BarcodeApi get() {
    return provideApi(module, retrofitProvider.get());
  }

  public static BarcodeModule_ProvideApiFactory create(BarcodeModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BarcodeModule_ProvideApiFactory(module, retrofitProvider);
  }

  public static BarcodeApi provideApi(BarcodeModule instance, Retrofit retrofit) {
    // A null from the module is rejected with a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideApi(retrofit));
  }
}
