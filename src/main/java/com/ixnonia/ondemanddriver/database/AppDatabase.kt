/*
 * Declares the DBFlow database named AppDatabase, at schema version 1, that table classes attach
 * to.
 */
package com.ixnonia.ondemanddriver.database

import com.raizlabs.android.dbflow.annotation.Database

@Database(name = AppDatabase.NAME, version = AppDatabase.VERSION)
object AppDatabase{

    const val NAME: String = "AppDatabase"
    const val VERSION = 1
}
