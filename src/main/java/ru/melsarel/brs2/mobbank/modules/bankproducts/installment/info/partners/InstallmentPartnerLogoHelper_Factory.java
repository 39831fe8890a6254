/*
 * Creates InstallmentPartnerLogoHelper instances from a Context provider. create just wraps the
 * provider, so no context is requested until get runs.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstallmentPartnerLogoHelper_Factory implements Factory<InstallmentPartnerLogoHelper> {
  private final Provider<Context> contextProvider;

  public InstallmentPartnerLogoHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InstallmentPartnerLogoHelper get() {
    // Each call reads the provider once and builds a new helper around that context, because
    // newInstance always calls the constructor.
    return newInstance(contextProvider.get());
  }

  public static InstallmentPartnerLogoHelper_Factory create(Provider<Context> contextProvider) {
    return new InstallmentPartnerLogoHelper_Factory(contextProvider);
  }

  public static InstallmentPartnerLogoHelper newInstance(Context context) {
    return new InstallmentPartnerLogoHelper(context);
  }
}
