/*
 * Empty marker type that bounds what a component holder may return.
 */
package ru.melsarel.brs2.module_injector

interface BaseAPI
