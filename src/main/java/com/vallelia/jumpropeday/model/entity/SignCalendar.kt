package com.vallelia.jumpropeday.model.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.Date
import java.util.UUID

@Entity(tableName = "sign_calendar", indices = [Index(value = ["uuid"], unique = true), Index(value = ["date"])])
data class SignCalendar(
    @ColumnInfo(name = "date") var date: Date,
    @ColumnInfo(name = "uuid") var uuid: UUID = UUID.randomUUID()
) : Serializable {
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Long = 0L
    /**
     * Room ignores this constructor; it yields an entry dated now with a fresh uuid.
     */
    @Ignore constructor() : this(Date(System.currentTimeMillis()))
}
