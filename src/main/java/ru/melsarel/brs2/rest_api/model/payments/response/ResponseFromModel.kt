/*
 * Response wrapper holding a single form as a FormModelDTO.
 */
package ru.melsarel.brs2.rest_api.model.payments.response

import ru.melsarel.brs2.rest_api.model.general_DTO.FormModelDTO

data class ResponseFromModel (
                val form : FormModelDTO
)
