/*
 * Supplies PaymentsHelpStarterImpl objects, which take no dependencies. The factory itself is a
 * single shared object held in a nested class.
 */
package ru.melsarel.brs2.feature_payments_help.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentsHelpStarterImpl_Factory implements Factory<PaymentsHelpStarterImpl> {
  @Override
  public PaymentsHelpStarterImpl get() {
    return newInstance();
  }

  public static PaymentsHelpStarterImpl_Factory create() {
    // The holder class is initialised only when INSTANCE is first read, so the shared factory is
    // created lazily, once, under JVM class-init locking.
    return InstanceHolder.INSTANCE;
  }

  public static PaymentsHelpStarterImpl newInstance() {
    // get() lands here too, so each call still returns a new PaymentsHelpStarterImpl even though
    // the factory is shared.
    return new PaymentsHelpStarterImpl();
  }

  private static final class InstanceHolder {
    static final PaymentsHelpStarterImpl_Factory INSTANCE = new PaymentsHelpStarterImpl_Factory();
  }
}
