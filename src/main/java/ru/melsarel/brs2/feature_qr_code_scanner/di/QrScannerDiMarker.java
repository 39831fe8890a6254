/*
 * Declares an empty abstract type in the scanner's di package.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.di;

public abstract class QrScannerDiMarker {
}
