/*
 * Sets the two presenter fields of a PreloginActivity by direct assignment, so those fields cannot
 * be private; neither method checks for null or enforces an order of calls.
 */
package ru.melsarel.brs2.mobbank.modules.prelogin.view;

import ru.melsarel.brs2.mobbank.modules.prelogin.presenter.PreloginBannersPresenter;
import ru.melsarel.brs2.mobbank.modules.prelogin.presenter.VersionCheckPresenter;

public final class PreloginActivity_MembersInjector {
  public static void injectBannersPresenter(PreloginActivity instance,
      PreloginBannersPresenter bannersPresenter) {
    instance.bannersPresenter = bannersPresenter;
  }

  public static void injectVersionCheckPresenter(PreloginActivity instance,
      VersionCheckPresenter versionCheckPresenter) {
    instance.versionCheckPresenter = versionCheckPresenter;
  }
}
