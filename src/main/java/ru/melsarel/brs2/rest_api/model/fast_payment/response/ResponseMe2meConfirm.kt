/*
 * Wraps the me2me confirmation result as the sole response property.
 */
package ru.melsarel.brs2.rest_api.model.fast_payment.response

import ru.melsarel.brs2.rest_api.model.fast_payment.Me2meConfirmDTO

data class ResponseMe2meConfirm(val response: Me2meConfirmDTO)
