/*
 * Wraps one SetPinInitFormDTO; the unannotated property maps to the JSON key "from".
 */
package ru.melsarel.brs2.rest_api.model.product.pin

data class ResponseSetPinInitForm(val from: SetPinInitFormDTO)
