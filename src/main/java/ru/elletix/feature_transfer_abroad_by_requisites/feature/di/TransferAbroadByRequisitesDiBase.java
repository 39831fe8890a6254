/*
 * Declares an empty abstract class with no fields or methods.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.di;

public abstract class TransferAbroadByRequisitesDiBase {
}
