/*
 * Exercises JumpRopeDB on an in-memory Room database. It covers records by uuid and by date range,
 * updating and deleting them, per-mode target counters, sign-calendar range and last-row queries,
 * and opening a hand-built version 1 file. JUnit gives each test a fresh instance, so each test
 * gets its own database, closed afterwards.
 */
package com.vallelia.jumpropeday.model

import android.app.Application
import android.database.sqlite.SQLiteConstraintException
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import com.dalnolin.fitkit.prefs.DateUtils
import com.dalnolin.fitkit.skipping.JumpRopeType
import com.vallelia.jumpropeday.model.entity.JumpRopeRecord
import com.vallelia.jumpropeday.model.entity.JumpRopeTypeRecord
import com.vallelia.jumpropeday.model.entity.SignCalendar
import java.util.Date
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** JumpRopeDB through the generated-style JumpRopeDB_Impl and its three DAO implementations. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JumpRopeDBTest {

    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, JumpRopeDB::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun recordsRoundTripByUuidAndBetweenDatesAndChangeOrGoByUuid() {
        val dao = db.getJumpRopeDao()
        val day = DateUtils.startOfDay(2024, 3, 5)
        // One hour after the start of the chosen day, so it falls inside that day's range.
        val record = JumpRopeRecord(Date(day.time + 3_600_000), JumpRopeType.COUNT, 48, 31, 50, 200, 600, "", "/v.mp4")
        dao.insert(record)
        // One millisecond before the day starts, so the between-dates query must leave it out.
        dao.insert(JumpRopeRecord(Date(day.time - 1), JumpRopeType.TIME, 10, 60, 60, 0, 0))

        assertEquals(record, dao.getRecordByUuid(record.uuid))
        assertEquals(listOf(record), dao.getRecordsBetween(day, DateUtils.endOfDay(2024, 3, 5)))
        // The copy carries the same uuid, and the test expects the insert to fail with a
        // constraint error.
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(record.copy()) }

        // Rewrites the id of the row found by uuid, here to 99.
        dao.updateId(99, record.uuid)
        assertEquals(99L, dao.getRecordByUuid(record.uuid)!!.id)
        dao.deleteByUuid(record.uuid)
        assertNull(dao.getRecordByUuid(record.uuid))
        // Only the record from before the day is left.
        assertEquals(1, dao.getAllRecords().size)
    }

    @Test
    fun typeRecordsCountPerModeAndTargetAndSignDaysQueryByRange() {
        val types = db.getJumpRopeTypeDao()
        types.insert(JumpRopeTypeRecord(Date(), JumpRopeType.COUNT, 1, 100))
        types.insert(JumpRopeTypeRecord(Date(), JumpRopeType.TIME, 1, 100))
        val row = types.queryByTypeAndQuantity(JumpRopeType.COUNT, 100)!!
        // Changes the fetched row in place and writes it back, so count goes from 1 to 2.
        row.count++
        types.update(row)
        assertEquals(2, types.queryByTypeAndQuantity(JumpRopeType.COUNT, 100)!!.count)
        // No COUNT row with target 50 exists, so the query gives null.
        assertNull(types.queryByTypeAndQuantity(JumpRopeType.COUNT, 50))
        // COUNT and TIME rows with the same target 100 stay separate, giving two rows.
        assertEquals(2, types.all.size)

        val signs = db.getJumpRopeSignCalendarDao()
        // The end of the previous day falls outside the range queried below.
        signs.insert(SignCalendar(DateUtils.endOfDay(2024, 3, 4)))
        val last = SignCalendar(DateUtils.startOfDay(2024, 3, 5))
        signs.insert(last)
        val day = signs.getByDateRange(DateUtils.startOfDay(2024, 3, 5), DateUtils.endOfDay(2024, 3, 5))
        assertEquals(listOf(last.uuid), day.map { it.uuid })
        // Here the row inserted last also has the later date, and queryLast returns it.
        assertEquals(last.uuid, signs.queryLast()!!.uuid)
    }

    @Test
    fun version1DatabaseKeepsItsRecordsThroughTheAutoMigration() {
        val file = context.getDatabasePath("v1.db").apply { parentFile!!.mkdirs() }
        val uuid = UUID.randomUUID()
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            // Hand-writes the version 1 schema; jump_rope has no column for what the current
            // record exposes as videoPath.
            it.execSQL("CREATE TABLE jump_rope (date INTEGER NOT NULL, jump_rope_type INTEGER NOT NULL, count INTEGER NOT NULL, duration INTEGER NOT NULL, this_target_num INTEGER NOT NULL, target_num INTEGER NOT NULL, target_time INTEGER NOT NULL, uuid TEXT NOT NULL, id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            it.execSQL("CREATE TABLE jump_rope_type_record (date INTEGER NOT NULL, jump_rope_type INTEGER NOT NULL, count INTEGER NOT NULL, this_target_num INTEGER NOT NULL, uuid TEXT NOT NULL, id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            it.execSQL("CREATE TABLE sign_calendar (date INTEGER NOT NULL, uuid TEXT NOT NULL, id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            // One row with count 7 and a known uuid, so it can be found again after the upgrade.
            it.execSQL("INSERT INTO jump_rope (date, jump_rope_type, count, duration, this_target_num, target_num, target_time, uuid) VALUES (?, 1, 7, 30, 10, 0, 0, ?)", arrayOf<Any>(1L, uuid.toString()))
            // Stamps the file as version 1 so opening it through Room runs the migration to the
            // current schema.
            it.version = 1
        }
        // Opens the same file by name; the old row must still be there afterwards.
        val v2 = Room.databaseBuilder(context, JumpRopeDB::class.java, "v1.db").allowMainThreadQueries().build()
        val record = v2.getJumpRopeDao().getRecordByUuid(uuid)!!
        assertEquals(7, record.count)
        // Rows that existed before the upgrade get an empty string in the new column.
        assertEquals("", record.videoPath)
        v2.close()
    }
}
