/*
 * Defines three fixed subtypes, with no string-parsing helper or fallback value.
 */
package ru.melsarel.brs2.utils.general_models.models

enum class VirtualCardSubtype {
    WITH_NUMBER,
    WITHOUT_NUMBER,
    SIMPLE_CARD
}
