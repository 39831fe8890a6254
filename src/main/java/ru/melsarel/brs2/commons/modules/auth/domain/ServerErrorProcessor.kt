/*
 * Declares an empty class with no members; the server error checks are top-level functions.
 */
package ru.melsarel.brs2.commons.modules.auth.domain

class ServerErrorProcessor {
}
