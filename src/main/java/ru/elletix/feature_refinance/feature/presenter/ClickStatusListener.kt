/*
 * One-method callback contract: clickStatus takes no arguments and returns nothing.
 */
package ru.elletix.feature_refinance.feature.presenter

interface ClickStatusListener {
    fun clickStatus()
}
