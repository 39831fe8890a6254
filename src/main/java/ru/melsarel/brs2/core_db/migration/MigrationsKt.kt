/*
 * Lists 29 consecutive Room migrations, each moving the schema up by one, from version 1 to 30.
 * JvmName fixes the Java class name for this top-level function as MigrationsKt.
 */
@file:JvmName("MigrationsKt")

package ru.melsarel.brs2.core_db.migration

import androidx.room.migration.Migration

/**
 * Room chains these steps to reach the target version, so a gap anywhere between 1 and 30 leaves
 * no migration path from older versions; each call builds a new array.
 */
fun manualMigrations(): Array<Migration> = arrayOf(
    MigrationFrom1to2,
    MigrationFrom2to3,
    MigrationFrom3To4,
    MigrationFrom4to5,
    MigrationFrom5to6,
    MigrationFrom6to7,
    MigrationFrom7to8,
    MigrationFrom8to9,
    MigrationFrom9to10,
    MigrationFrom10to11,
    MigrationFrom11to12,
    MigrationFrom12to13,
    MigrationFrom13to14,
    MigrationFrom14To15,
    MigrationFrom15To16,
    MigrationFrom16to17,
    MigrationFrom17To18,
    MigrationFrom18to19,
    MigrationFrom19to20,
    MigrationFrom20to21,
    MigrationFrom21to22,
    MigrationFrom22to23,
    MigrationFrom23to24,
    MigrationFrom24To25,
    MigrationFrom25to26,
    MigrationFrom26to27,
    MigrationFrom27To28,
    MigrationFrom28to29,
    MigrationFrom29to30
)
