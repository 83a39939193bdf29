/*
 * Room turns each annotated method into SQL. UUID and Date parameters reach SQLite through
 * Converters as text and epoch milliseconds, and both date-ordered reads return the newest record
 * first.
 */
package com.dalnolin.fitkit.dao;

import androidx.paging.PagingSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.vallelia.jumpropeday.model.entity.JumpRopeRecord;

import java.util.Date;
import java.util.List;
import java.util.UUID;

/** The jump_rope table; JumpRopeDaoImpl is its implementation in Room's generated form. */
@Dao
public interface JumpRopeDao {
  @Insert
  void insert(JumpRopeRecord record);

  @Update(onConflict = OnConflictStrategy.REPLACE)
  void update(JumpRopeRecord record);

  /**
   * With OR REPLACE, if the new id clashes with another row's unique key, SQLite deletes that
   * other row and then changes this one.
   */
  @Query("UPDATE OR REPLACE jump_rope SET id = :id WHERE uuid = :uuid")
  void updateId(long id, UUID uuid);

  @Query("DELETE FROM jump_rope WHERE uuid = :uuid")
  void deleteByUuid(UUID uuid);

  @Query("SELECT * FROM jump_rope ORDER BY date DESC")
  PagingSource<Integer, JumpRopeRecord> getRecordsPagingSource();

  @Query("SELECT * FROM jump_rope ORDER BY date DESC")
  List<JumpRopeRecord> getAllRecords();

  @Query("SELECT * FROM jump_rope WHERE uuid == :uuid")
  JumpRopeRecord getRecordByUuid(UUID uuid);

  /**
   * With no ORDER BY, SQLite decides which row comes back; Room returns null when the table is
   * empty.
   */
  @Query("SELECT * FROM jump_rope LIMIT 1")
  JumpRopeRecord getFirstRecord();

  /**
   * BETWEEN includes both ends, and the dates are compared as epoch milliseconds.
   */
  @Query("SELECT * FROM jump_rope WHERE (date BETWEEN  :startDate AND :endDate) ORDER BY date DESC")
  List<JumpRopeRecord> getRecordsBetween(Date startDate, Date endDate);
}
