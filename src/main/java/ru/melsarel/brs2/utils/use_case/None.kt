/*
 * Declares None, an empty class with no state or members.
 */
package ru.melsarel.brs2.utils.use_case

class None
