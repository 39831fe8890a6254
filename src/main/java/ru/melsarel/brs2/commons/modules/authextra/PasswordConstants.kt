/*
 * Holds the password requirements shown to users as one Russian text; this object enforces none of
 * them.
 */
package ru.melsarel.brs2.commons.modules.authextra

object PasswordConstants {
    /**
     * trimIndent removes the shared leading indent, while the blank lines between bullets stay as
     * spacing.
     */
    val REQUIREMENTS = """
            Пароль:
            
            • должен содержать от 7 до 20 символов;
            
            • должен содержать цифры, и/или латинские буквы, и/или специальные символы. Минимум два типа символов;
            
            • не должен состоять из повторяющихся символов (например, 111111, ААААА);
            
            • не должен совпадать с текущим/действующим паролем;
            
            • не должен содержать подстроку, равную значению логина.
            """.trimIndent()
}
