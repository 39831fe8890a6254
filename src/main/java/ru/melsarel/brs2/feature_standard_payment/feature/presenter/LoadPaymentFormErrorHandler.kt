/*
 * Turns a failed payment-form load into a one-shot global error dialog in the view model's UI
 * state. If the failure is a request error for a real template, the dialog offers to remove that
 * template. Otherwise it shows the server's message and a button that reruns initialisation with
 * the inputs the view model saved. The left button exits in both cases.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.presenter

import ru.melsarel.brs2.feature_standard_payment.R
import ru.melsarel.brs2.feature_standard_payment.feature.model.states.GlobalError
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

internal class LoadPaymentFormErrorHandler(
    private val templateId: Int?,
    private val viewModel: StandardPaymentViewModel,
    private val categoryId: Int,
    private val receiverId: Int,

) {

    /**
     * deprecatedTemplate is true only when templateId is non-null, is not -1, and the code type is
     * RequestError. For example, templateId 5 with RequestError gives true, while templateId -1 or
     * any other code type gives false.
     */
    operator fun invoke(e: ApiException) {
        // ошибка запроса по существующему шаблону — шаблон устарел
        val deprecatedTemplate =
            templateId?.takeIf { it != -1 }?.takeIf { e.codeType == ApiException.CodeType.RequestError } != null
        // The error is wrapped in EventData so the dialog is delivered as an event inside a copy
        // of the current state.
        viewModel.updateUI {
            copy(
                globalError = EventData(
                    GlobalError(
                        message = when {
                            // Otherwise the server's errorStr is shown, and if that is null a
                            // generic failure text is used.
                            deprecatedTemplate -> ru.melsarel.brs2.feature_standard_payment.R.string.template_is_deprecated_create_new.toTextData()
                            else -> e.errorStr?.toTextData()
                                ?: TextData.set(ru.melsarel.brs2.feature_standard_payment.R.string.base_failed_message)
                        },
                        textRightButton = if (deprecatedTemplate) R.string.action_ok.toTextData() else  R.string.repeat_detail_info.toTextData(),
                        textLeftButton = if (deprecatedTemplate) R.string.cancel.toTextData() else R.string.back.toTextData(),
                        actionLeftButton = { viewModel.exit() },
                        actionRightButton = {
                            if (deprecatedTemplate && templateId != null) {
                                // deprecatedTemplate already implies a non-null id, but the
                                // explicit null check lets templateId be passed as Int.
                                viewModel.removeTemplate(templateId)
                            } else {
                                // Retry replays init with the view model's saved initial values;
                                // isRegularPayment is read from the state that the updateUI block
                                // received.
                                viewModel.init(
                                    categoryId = categoryId,
                                    receiverId = receiverId,
                                    templateId = templateId,
                                    amount = viewModel.initAmount,
                                    sourceId = viewModel.initSourceId,
                                    paylogicFields = viewModel.initPaylogicField,
                                    payees = viewModel.payeesId,
                                    isRegular = isRegularPayment,
                                    fromQR = viewModel.fromQR
                                )
                            }
                        },
                        isTemplateDeprecated = deprecatedTemplate
                    )
                )
            )
        }
    }
}
