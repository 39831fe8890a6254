/*
 * Declares four enum constants that carry no fields, constructors or methods.
 */
package ru.melsarel.brs2.utils.general_models.models

enum class EsiaProductType {
    MY_BANK, CREDIT, CREDIT_PAWN_REALTY, CREDIT_CARD
}
