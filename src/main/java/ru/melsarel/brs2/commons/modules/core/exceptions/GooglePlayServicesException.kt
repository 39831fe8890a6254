/*
 * AppException with a fixed message; description stays null and the logging flag stays false.
 */
package ru.melsarel.brs2.commons.modules.core.exceptions

class GooglePlayServicesException : AppException("Google Play Services Error")
