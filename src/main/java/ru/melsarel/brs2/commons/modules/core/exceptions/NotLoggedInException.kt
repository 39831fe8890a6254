/*
 * AppException with a fixed Russian message, a null description and logging left off.
 */
package ru.melsarel.brs2.commons.modules.core.exceptions

class NotLoggedInException : AppException("Пользователь не авторизова")
