package ru.melsarel.brs2.utils.general_models.models

/**
 * Типы бонусных программ
 */
enum class BonusProgramType {
	RS_CASHB,     //Облачный кэшбэк
	Imperia_R,    //Империя Р
	MR,           //Монетки Ростеха
	RSBTravel,    //Рсб.Путешествия
	OTHER         //Другое
	;

	companion object {
		/**
		 * Matching is exact and case-sensitive; any unknown, empty or differently cased value maps
		 * to OTHER instead of throwing.
		 */
		fun nameOf(value: String) = values().find { it.name == value } ?: OTHER
	}
}
