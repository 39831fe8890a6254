/*
 * Holds a list of arrests plus a mail theme and address, Java-serializable.
 */
package ru.melsarel.brs2.utils.general_models.models.product

import java.io.Serializable

data class ArrestInfoModel(
	val mailTheme: String,
	val mailAddress: String,
	val arrests: List<ArrestModel>
): Serializable
