/*
 * Maps the jump_rope_type_record table, which keeps a date, a JumpRopeType, a count and
 * this_target_num per row, with the same unique uuid and date indexes as JumpRopeRecord.
 */
package com.vallelia.jumpropeday.model.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.dalnolin.fitkit.skipping.JumpRopeType
import java.io.Serializable
import java.util.Date
import java.util.UUID

@Entity(tableName = "jump_rope_type_record", indices = [Index(value = ["uuid"], unique = true), Index(value = ["date"])])
data class JumpRopeTypeRecord(
    @ColumnInfo(name = "date") var date: Date,
    @ColumnInfo(name = "jump_rope_type") var jumpRopeType: JumpRopeType,
    @ColumnInfo(name = "count") var count: Int,
    @ColumnInfo(name = "this_target_num") var thisTargetNum: Int,
    @ColumnInfo(name = "uuid") var uuid: UUID = UUID.randomUUID()
) : Serializable {
    /**
     * This class has no no-argument constructor, so every field except id and uuid must be passed.
     */
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Long = 0L
}
