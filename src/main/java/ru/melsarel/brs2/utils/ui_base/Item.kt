/*
 * Declares no members, so any class can implement it as a common type tag.
 */
package ru.melsarel.brs2.utils.ui_base

interface Item
