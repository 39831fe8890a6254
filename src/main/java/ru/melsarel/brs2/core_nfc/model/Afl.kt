/*
 * Plain value holder whose data-class equality compares all four fields.
 */
package ru.melsarel.brs2.core_nfc.model

data class Afl(val sfi: Int, val first: Byte, val last: Byte, val dar: Byte)
