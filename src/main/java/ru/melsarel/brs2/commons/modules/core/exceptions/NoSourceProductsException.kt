/*
 * ServerResultException with status -1, a fixed Russian error text and empty description and
 * suggestion, so getErrorMessage returns only that text.
 */
package ru.melsarel.brs2.commons.modules.core.exceptions

class NoSourceProductsException : ServerResultException(
        status = -1,
        errorText = "Отсутствуют банковские продукты, необходимые для выполнения операции.",
        errorDescription = "",
        suggestion = ""
)
