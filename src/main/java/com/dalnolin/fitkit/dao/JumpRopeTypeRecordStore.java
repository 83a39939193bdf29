/*
 * queryByTypeAndQuantity finds the row for one mode and target, and update can then rewrite that
 * row by its id. The mode is stored as its ordinal through Converters.
 */
package com.dalnolin.fitkit.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.dalnolin.fitkit.skipping.JumpRopeType;
import com.vallelia.jumpropeday.model.entity.JumpRopeTypeRecord;

import java.util.List;

/** The jump_rope_type_record table: one row per mode and target, counting the workouts. */
@Dao
public interface JumpRopeTypeRecordStore {
  @Insert
  void insert(JumpRopeTypeRecord record);

  @Update
  void update(JumpRopeTypeRecord record);

  @Query("SELECT * FROM jump_rope_type_record")
  List<JumpRopeTypeRecord> getAll();

  /**
   * LIMIT 1 gives at most one row, and the result is null when no row matches.
   */
  @Query("SELECT * FROM jump_rope_type_record WHERE jump_rope_type = :type AND this_target_num = :quantity LIMIT 1")
  JumpRopeTypeRecord queryByTypeAndQuantity(JumpRopeType type, int quantity);
}
