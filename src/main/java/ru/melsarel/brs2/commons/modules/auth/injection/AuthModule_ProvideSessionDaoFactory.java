/*
 * Binds the SessionDao interface to SessionDaoImpl: get() resolves the implementation provider and
 * passes the object through AuthModule.INSTANCE.provideSessionDao, so consumers asking for
 * SessionDao get whatever that module method returns.
 */
package ru.melsarel.brs2.commons.modules.auth.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.auth.dao.SessionDao;
import ru.melsarel.brs2.commons.modules.auth.dao.SessionDaoImpl;

public final class AuthModule_ProvideSessionDaoFactory implements Factory<SessionDao> {
  private final Provider<SessionDaoImpl> implProvider;

  public AuthModule_ProvideSessionDaoFactory(Provider<SessionDaoImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public SessionDao get() {
    return provideSessionDao(implProvider.get());
  }

  public static AuthModule_ProvideSessionDaoFactory create(Provider<SessionDaoImpl> implProvider) {
    return new AuthModule_ProvideSessionDaoFactory(implProvider);
  }

  public static SessionDao provideSessionDao(SessionDaoImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.provideSessionDao(impl));
  }
}
