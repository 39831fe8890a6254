/*
 * Carries an acceptance PDF as a java.io.File, which may be null.
 */
package ru.melsarel.brs2.rest_api.model.insurance.response

import java.io.File

data class ResponseInsuranceSportAcceptancePdf(
	val file: File?
)
