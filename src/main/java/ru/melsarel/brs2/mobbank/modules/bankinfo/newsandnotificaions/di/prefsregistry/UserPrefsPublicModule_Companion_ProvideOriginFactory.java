/*
 * Returns UserPrefsPublicModule's NewsListOrigin after a null check. The factory needs no inputs,
 * so create() always hands back the one instance kept in InstanceHolder.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.di.prefsregistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.model.NewsListOrigin;

public final class UserPrefsPublicModule_Companion_ProvideOriginFactory implements Factory<NewsListOrigin> {
  @Override
  public NewsListOrigin get() {
    return provideOrigin();
  }

  public static UserPrefsPublicModule_Companion_ProvideOriginFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsListOrigin provideOrigin() {
    // Each call runs the companion method again. Whether the same origin value comes back depends
    // on that method, not on this factory.
    return Preconditions.checkNotNullFromProvides(UserPrefsPublicModule.Companion.provideOrigin());
  }

  private static final class InstanceHolder {
    private static final UserPrefsPublicModule_Companion_ProvideOriginFactory INSTANCE = new UserPrefsPublicModule_Companion_ProvideOriginFactory();
  }
}
