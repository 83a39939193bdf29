/*
 * Defines the Room database over three entity tables at schema version 2, with an automatic
 * migration from version 1, and hands out one shared instance built on first request.
 */
package com.vallelia.jumpropeday.model

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.dalnolin.fitkit.dao.JumpRopeDao
import com.dalnolin.fitkit.dao.JumpRopeTypeRecordStore
import com.dalnolin.fitkit.dao.SignCalendarStore
import com.dalnolin.fitkit.converter.Converters
import com.vallelia.jumpropeday.model.entity.JumpRopeRecord
import com.vallelia.jumpropeday.model.entity.JumpRopeTypeRecord
import com.vallelia.jumpropeday.model.entity.SignCalendar

@Database(
    entities = [JumpRopeRecord::class, JumpRopeTypeRecord::class, SignCalendar::class],
    version = 2, exportSchema = true, autoMigrations = [AutoMigration(from = 1, to = 2)]
)
@TypeConverters(Converters::class)
abstract class JumpRopeDB : RoomDatabase() {

    abstract fun getJumpRopeDao(): JumpRopeDao

    abstract fun getJumpRopeTypeDao(): JumpRopeTypeRecordStore

    abstract fun getJumpRopeSignCalendarDao(): SignCalendarStore
    companion object {
        /**
         * Volatile makes the instance written under the lock visible to threads that read it
         * later.
         */
        @Volatile
        private var INSTANCE: JumpRopeDB? = null
        /**
         * Every call takes the lock; the first builds the database from the application context so
         * no Activity is retained, and later calls return the cached instance.
         */
        fun getDatabase(context: Context): JumpRopeDB {
            synchronized(this) {
                return INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    JumpRopeDB::class.java,
                    "jumpRope_db"
                )
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { INSTANCE = it }
            }
        }
    }
}
