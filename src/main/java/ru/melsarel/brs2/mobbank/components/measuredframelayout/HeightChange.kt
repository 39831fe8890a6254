/*
 * An immutable value holding a view's new and previous size; only the new dimensions are public.
 */
package ru.melsarel.brs2.mobbank.components.measuredframelayout

data class HeightChange(val width: Int, val height: Int, private val oldWidth: Int, private val oldHeight: Int)
