/*
 * Room database with one table per listed entity class, handing out a generated DAO for each.
 * Every caller shares one instance, built lazily by getDatabaseInstance on first use; since the
 * schema is at version 1, changing any entity's columns also needs a version change.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.dao.AllDao
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.dao.BeachDao
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.dao.CityDao
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.dao.HighwayDao
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.dao.NatureDao
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.dao.StreetDao
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.All
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.Beach
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.City
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.Highway
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.Nature
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.Street

/**
 * exportSchema = false means Room writes no schema file at build time.
 */
@Database(
    entities = [All::class, Beach::class, City::class, Highway::class, Nature::class, Street::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun beachDao(): BeachDao
    abstract fun streetdao(): StreetDao
    abstract fun cityDao(): CityDao
    abstract fun natureDao(): NatureDao
    abstract fun highwayDao(): HighwayDao
    abstract fun allDao(): AllDao

    companion object {
        /**
         * Volatile so that a thread doing the unlocked null check below sees an instance that
         * another thread stored.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null
        /**
         * The file name Room opens; a different name would open a separate, empty database.
         */
        private var DBNAME = "livewebcamdb"
        fun getDatabaseInstance(context: Context): AppDatabase {
            if (INSTANCE == null) {
                synchronized(AppDatabase::class) {
                    // Re-check under the lock so concurrent callers share one instance
                    if (INSTANCE == null) {
                        // The application context keeps the singleton from holding on to an
                        // Activity.
                        INSTANCE = Room.databaseBuilder(
                            context.applicationContext, AppDatabase::class.java, DBNAME
                        )
                            .build()
                    }
                }
            }
            // This cast cannot fail, because the branch above assigns INSTANCE whenever it was
            // null.
            return INSTANCE as AppDatabase
        }
    }

}
