/*
 * Gives fixed int values to six array names. The values rise down the list but skip numbers, as
 * from 2130903043 to 2130903045, so no value can be worked out from its neighbor's.
 */
package com.vallelia.jumpropeday;

public final class R$array {
  public static final int chinese_week_string_array = 2130903042;

  public static final int english_week_string_array = 2130903043;

  public static final int jumprope_mode_num_target_array = 2130903045;

  public static final int jumprope_mode_time_target_array = 2130903046;

  public static final int num_target_array = 2130903050;

  public static final int time_target_array = 2130903054;

  private R$array() {}
}
