/*
 * Writes the assisted view model factory straight into the PassportChangeActivity field, so that
 * field must stay visible within this package.
 */
package ru.melsarel.brs2.mobbank.modules.passportchange.ui;

import ru.melsarel.brs2.mobbank.modules.passportchange.ui.viewmodel.PassportChangeViewModelAssistedFactory;

public final class PassportChangeActivity_MembersInjector {
  public static void injectAssistedViewModelFactory(PassportChangeActivity instance,
      PassportChangeViewModelAssistedFactory assistedViewModelFactory) {
    instance.assistedViewModelFactory = assistedViewModelFactory;
  }
}
