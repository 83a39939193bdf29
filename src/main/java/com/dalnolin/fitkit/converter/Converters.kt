/*
 * Converts between Room column values and app types; each direction maps null to null, so nullable
 * columns survive a save and a read unchanged.
 */
package com.dalnolin.fitkit.converter

import androidx.room.TypeConverter
import com.dalnolin.fitkit.skipping.JumpRopeType
import java.util.Date
import java.util.UUID

/**
 * Room column conversions: dates as epoch milliseconds, modes as their ordinal, uuids as text.
 */
class Converters {

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time

    @TypeConverter
    fun timestampToDate(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun typeToInt(type: JumpRopeType?): Int? = type?.ordinal

    /**
     * The column holds the JumpRopeType ordinal, so reordering the enum changes what stored rows
     * mean; a number outside 0 to size-1 throws.
     */
    @TypeConverter
    fun intToType(value: Int?): JumpRopeType? = value?.let { JumpRopeType.values()[it] }

    @TypeConverter
    fun uuidToString(uuid: UUID?): String? = uuid?.toString()

    @TypeConverter
    fun stringToUuid(value: String?): UUID? = value?.let { UUID.fromString(it) }
}
