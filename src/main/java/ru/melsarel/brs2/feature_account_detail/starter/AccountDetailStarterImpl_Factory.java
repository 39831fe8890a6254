/*
 * Dagger factory for AccountDetailStarterImpl, whose constructor takes no arguments; create()
 * hands out one shared factory, and each get() builds a new starter, so nothing is cached between
 * calls.
 */
package ru.melsarel.brs2.feature_account_detail.starter;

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
public final class AccountDetailStarterImpl_Factory implements Factory<AccountDetailStarterImpl> {
  @Override
  public AccountDetailStarterImpl get() {
    return newInstance();
  }

  public static AccountDetailStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountDetailStarterImpl newInstance() {
    return new AccountDetailStarterImpl();
  }

  // The holder class is initialized on first access, so INSTANCE is built lazily and only once.
  private static final class InstanceHolder {
    static final AccountDetailStarterImpl_Factory INSTANCE = new AccountDetailStarterImpl_Factory();
  }
}
