package ru.melsarel.brs2.feature_qr_code_scanner.presenter

/**
 * Form field code -> value taken from a scanned QR code, in the order the fields were read; passed
 * to the standard payment form as its paylogic fields.
 */
typealias StandardPaymentsFieldsMap = LinkedHashMap<String, String>
