/*
 * Seven placement options that the uikit helpers translate into gravity flags or layout rules.
 */
package ru.melsarel.brs2.uikit

enum class Alignment {
    Start, End, Top, Bottom, Center, CenterVertical, CenterHorizontal
}
