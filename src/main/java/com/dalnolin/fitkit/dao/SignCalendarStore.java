/*
 * Dates pass through Converters as epoch milliseconds, so getByDateRange compares numbers and
 * includes both ends.
 */
package com.dalnolin.fitkit.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.vallelia.jumpropeday.model.entity.SignCalendar;

import java.util.Date;
import java.util.List;

/** The sign_calendar table: one row per day with a workout. */
@Dao
public interface SignCalendarStore {
  @Insert
  void insert(SignCalendar sign);

  @Query("SELECT * FROM sign_calendar WHERE date BETWEEN :start AND :end ORDER BY date")
  List<SignCalendar> getByDateRange(Date start, Date end);

  /**
   * Returns the row with the highest id, or null when the table is empty.
   */
  @Query("SELECT * FROM sign_calendar ORDER BY id DESC LIMIT 1")
  SignCalendar queryLast();
}
