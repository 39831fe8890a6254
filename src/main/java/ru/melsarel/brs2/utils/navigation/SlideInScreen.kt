/*
 * Marker interface with no members; implementing it only tags a type.
 */
package ru.melsarel.brs2.utils.navigation

interface SlideInScreen
