/*
 * Declares two enum constants, SALARY_BANK and ME2ME, with no attached data.
 */
package ru.melsarel.brs2.utils.general_models.models

enum class FastPaymentActionType { 
    SALARY_BANK, ME2ME 
}
