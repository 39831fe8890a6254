/*
 * Marks the input for creating or updating a template as a use case input yielding
 * CreateOrUpdateIbTemplateUseCaseOutput, and also as a ConfirmOperationInput.
 */
package ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.ibtemplates.createorupdate;

import ru.melsarel.brs2.commons.modules.core.usecase.input.BaseUseCaseInput;
import ru.melsarel.brs2.commons.modules.core.usecase.input.ConfirmOperationInput;

public interface CreateOrUpdateIbTemplateUseCaseInput extends BaseUseCaseInput<CreateOrUpdateIbTemplateUseCaseOutput>, ConfirmOperationInput {}
