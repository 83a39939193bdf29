/*
 * Maps a Room table, jump_rope, where each row stores a date, a JumpRopeType, count and duration
 * values, three target figures and image and video paths. Rows are looked up by the indexed date
 * or by a unique uuid, and Room assigns the row id.
 */
package com.vallelia.jumpropeday.model.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.dalnolin.fitkit.skipping.JumpRopeType
import java.io.Serializable
import java.util.Date
import java.util.UUID

/**
 * The unique index on uuid makes SQLite reject a second row with the same uuid.
 */
@Entity(tableName = "jump_rope", indices = [Index(value = ["uuid"], unique = true), Index(value = ["date"])])
data class JumpRopeRecord(
    @ColumnInfo(name = "date") var date: Date,
    @ColumnInfo(name = "jump_rope_type") var jumpRopeType: JumpRopeType,
    @ColumnInfo(name = "count") var count: Int,
    @ColumnInfo(name = "duration") var duration: Int,
    @ColumnInfo(name = "this_target_num") var thisTargetNum: Int,
    @ColumnInfo(name = "target_num") var targetNum: Int,
    @ColumnInfo(name = "target_time") var targetTime: Int,
    @ColumnInfo(name = "imagePath", defaultValue = "") var imagePath: String = "",
    @ColumnInfo(name = "videoPath", defaultValue = "") var videoPath: String = "",
    @ColumnInfo(name = "uuid") var uuid: UUID = UUID.randomUUID()
) : Serializable {
    /**
     * Declared outside the constructor, so id is left out of equals, hashCode, copy and toString;
     * 0 lets autoGenerate assign it on insert.
     */
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Long = 0L
    /**
     * Room ignores this constructor; it yields a TIME record dated now, with zeroed numbers, empty
     * paths and a new random uuid.
     */
    @Ignore constructor() : this(
        Date(System.currentTimeMillis()),
        JumpRopeType.TIME,
        0,
        0,
        0,
        0,
        0,
        "",
        ""
    )
}
