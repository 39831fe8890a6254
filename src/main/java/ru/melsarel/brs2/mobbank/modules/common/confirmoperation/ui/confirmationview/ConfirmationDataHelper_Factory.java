/*
 * Supplies ConfirmationDataHelper instances from a Context provider. create only wraps the
 * provider, and each get call resolves the Context and builds a new helper through newInstance.
 */
package ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmationDataHelper_Factory implements Factory<ConfirmationDataHelper> {
  private final Provider<Context> contextProvider;

  public ConfirmationDataHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfirmationDataHelper get() {
    return newInstance(contextProvider.get());
  }

  public static ConfirmationDataHelper_Factory create(Provider<Context> contextProvider) {
    return new ConfirmationDataHelper_Factory(contextProvider);
  }

  public static ConfirmationDataHelper newInstance(Context context) {
    return new ConfirmationDataHelper(context);
  }
}
