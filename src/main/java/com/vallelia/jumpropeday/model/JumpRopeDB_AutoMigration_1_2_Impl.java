package com.vallelia.jumpropeday.model;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * AutoMigration(from = 1, to = 2) of JumpRopeDB, as Room generates it: version 2 added the two
 * jump_rope columns that carry a defaultValue (imagePath, videoPath).
 */
final class JumpRopeDB_AutoMigration_1_2_Impl extends Migration {
  public JumpRopeDB_AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `jump_rope` ADD COLUMN `imagePath` TEXT NOT NULL DEFAULT ''");
    db.execSQL("ALTER TABLE `jump_rope` ADD COLUMN `videoPath` TEXT NOT NULL DEFAULT ''");
  }
}
