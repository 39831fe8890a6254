/*
 * Holds an MCC code's color value, which can change, together with its position and chart index.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.pfmchart

class PfmColor(val mccCode: String, var value: Int, val position: Int, val chartIndex: Int) {
}
