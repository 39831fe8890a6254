/*
 * Declares what the create-or-update Ib template use case reports back to its caller, adding
 * template parameters and a plain success signal to the base, confirmation and operation-state
 * outputs.
 */
package ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.ibtemplates.createorupdate

import ru.melsarel.brs2.commons.modules.core.usecase.output.BaseUseCaseOutput
import ru.melsarel.brs2.commons.modules.core.usecase.output.ConfirmOperationOutput
import ru.melsarel.brs2.commons.modules.core.usecase.output.OperationStateOutput
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.params.ICreateOrUpdateTemplateParams

interface CreateOrUpdateIbTemplateUseCaseOutput : BaseUseCaseOutput, ConfirmOperationOutput, OperationStateOutput {

    /**
     * Nullable, so any code reading it must handle the case of no parameters.
     */
    val params: ICreateOrUpdateTemplateParams?

    fun showSimpleSuccess()

}
