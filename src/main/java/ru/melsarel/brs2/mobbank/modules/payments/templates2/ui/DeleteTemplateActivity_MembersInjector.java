/*
 * Hands a DeleteTemplateUseCase to a DeleteTemplateActivity by writing it directly into the
 * activity's deleteTemplateUseCase field, replacing any earlier value.
 */
package ru.melsarel.brs2.mobbank.modules.payments.templates2.ui;

import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.DeleteTemplateUseCase;

public final class DeleteTemplateActivity_MembersInjector {
  public static void injectDeleteTemplateUseCase(DeleteTemplateActivity instance,
      DeleteTemplateUseCase deleteTemplateUseCase) {
    instance.deleteTemplateUseCase = deleteTemplateUseCase;
  }
}
