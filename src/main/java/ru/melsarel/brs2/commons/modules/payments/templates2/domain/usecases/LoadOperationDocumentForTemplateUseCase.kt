/*
 * Loads the operation document behind a template and turns every outcome into a
 * TemplateLoadResult, so the returned Single does not fail. A document that yields payment data
 * gives Success. A failure to build payment data, or a load error flagged for simple payment,
 * gives UseSimplePayment. Any other load error gives Error with a message.
 */
package ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases

import ru.melsarel.brs2.commons.modules.core.constants.isUseSimplePaymentError
import ru.melsarel.brs2.commons.modules.core.constants.isServerResultException
import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResultException
import ru.melsarel.brs2.commons.modules.core.usecase.UseCaseSingle
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateLoadResult
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.repository.TemplatesRepository
import ru.melsarel.brs2.commons.utils.log.LoggerFactory

import rx.Single

/**
 * Usecase по загрузке [PaymentData] из шаблона
 */
class LoadOperationDocumentForTemplateUseCase(
    private val repository: TemplatesRepository
) : UseCaseSingle<LoadOperationDocumentForTemplateParams, TemplateLoadResult>() {

    private val logger = LoggerFactory.templatesLogger()

    override fun execute(params: LoadOperationDocumentForTemplateParams): Single<TemplateLoadResult> {
        return repository.loadOperationDocument(params)
            .map {
                // Set before createPaymentData so the document knows its source template; this
                // changes the loaded object itself.
                it.createdFromTemplate = params.template
                // Exceptions from createPaymentData are caught here, so they never reach
                // onErrorReturn below.
                try {
                    val paymentData = it.createPaymentData()
                    TemplateLoadResult.Success(template = params.template, operationDocument = it, paymentDataResult = paymentData)
                } catch (e: Exception) {
                    logger.e(e, "createPaymentData error, use simple payment")
                    TemplateLoadResult.UseSimplePayment(params.template)
                }
            }
            .doOnError(logger::e)
            .onErrorReturn {
                // Reached by errors from loadOperationDocument, which doOnError has already
                // logged.
                when {
                    it.isUseSimplePaymentError() -> {
                        TemplateLoadResult.UseSimplePayment(params.template)
                    }
                    else -> {
                        // Uses the server's text only for a ServerResultException with a non-empty
                        // message; an empty message or any other error gets the fixed fallback
                        // text.
                        val errorMessage = if (it.isServerResultException()) {
                            (it as ServerResultException).getErrorMessage().ifEmpty {
                                "Ошибка при загрузке шаблона операции"
                            }
                        } else {
                            "Ошибка при загрузке шаблона операции"
                        }
                        TemplateLoadResult.Error(params.template, it, errorMessage)
                    }
                }
            }
    }
}
