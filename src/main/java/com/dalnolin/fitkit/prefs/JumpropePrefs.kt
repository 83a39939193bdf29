/*
 * Stores and reads the jump-rope, splash, sign-in, video-watermark and skeletal-line settings by
 * passing fixed string keys and defaults to PreferenceStore. Each getter reads one key, and the
 * setter for that key writes to the same string, so the key text must match exactly on both sides.
 * If a key has never been written, its getter returns the default written in the call. For
 * example, isFirst stays true until setFirst(false) writes "is_first". Every call gets the
 * Application through the private app property, so the object holds no state of its own.
 */
package com.dalnolin.fitkit.prefs

import android.app.Application
import com.dalnolin.fitkit.app.AppHolder
import com.dalnolin.fitkit.skipping.JumpRopeType

object JumpropePrefs {

    // ==================== 跳绳 Get ====================

    fun getJumpropeContinuationSportsDay(): Int =
        PreferenceStore.read(app, "jumprope_continuation_sports_day", 0)

    fun getJumpropeDayTargetNum(): Int =
        PreferenceStore.read(app, "jumprope_day_target_num", 0)

    fun getJumpropeDayTargetTime(): Int =
        PreferenceStore.read(app, "jumprope_day_target_time", 0)

    /**
     * The default is the ordinal of JumpRopeType.TIME, so this key holds an enum position.
     * Reordering the constants of JumpRopeType would change what both stored values and this
     * default mean.
     */
    fun getJumpropeMode(): Int =
        PreferenceStore.read(app, "jumprope_mode", JumpRopeType.TIME.ordinal)

    /**
     * Unlike the other getters here, the mode getters take their default from the caller, so each
     * call site decides the fallback for an unset value. The value and its index are kept under
     * separate keys and are saved by separate setters, so the two can drift apart.
     */
    fun getJumpropeModeNum(def: Int): Int =
        PreferenceStore.read(app, "jumprope_mode_num", def)

    fun getJumpropeModeNumIndex(def: Int): Int =
        PreferenceStore.read(app, "jumprope_mode_num_index", def)

    fun getJumpropeModeTime(def: Int): Int =
        PreferenceStore.read(app, "jumprope_mode_time", def)

    fun getJumpropeModeTimeIndex(def: Int): Int =
        PreferenceStore.read(app, "jumprope_mode_time_index", def)

    fun getSportsJumpropeCount(): Int =
        PreferenceStore.read(app, "sports_jumprope_count", 0)

    fun getSportsJumpropeDay(): Int =
        PreferenceStore.read(app, "sports_jumprope_day", 0)

    /**
     * This key and "last_sports_time" are read and written as Long, while the other counters use
     * Int.
     */
    fun getSportsJumpropeTime(): Long =
        PreferenceStore.read(app, "sports_jumprope_time", 0L)

    /**
     * The guide flag defaults to true, so the guide keeps showing until
     * setJumpropeSportsShowGuide(false) is saved.
     */
    fun isJumpropeSportsShowGuide(): Boolean =
        PreferenceStore.read(app, "jumprope_sports_show_guide", true)

    fun getTodaySportsJumpropeCount(): Int =
        PreferenceStore.read(app, "today_sports_jumprope_count", 0)

    fun getTodaySportsJumpropeNum(): Int =
        PreferenceStore.read(app, "today_sports_jumprope_num", 0)

    fun getTodaySportsJumpropeTime(): Int =
        PreferenceStore.read(app, "today_sports_jumprope_time", 0)

    fun getLastSportsTime(): Long =
        PreferenceStore.read(app, "last_sports_time", 0L)

    fun getSelectSoundMode(): Int =
        PreferenceStore.read(app, "select_sound_mode", 0)

    // ==================== 跳绳 Set ====================

    fun setFirst(first: Boolean) =
        PreferenceStore.save(app, "is_first", first)

    fun setJumpropeContinuationSportsDay(day: Int) =
        PreferenceStore.save(app, "jumprope_continuation_sports_day", day)

    fun setJumpropeDayTargetNum(num: Int) =
        PreferenceStore.save(app, "jumprope_day_target_num", num)

    fun setJumpropeDayTargetTime(time: Int) =
        PreferenceStore.save(app, "jumprope_day_target_time", time)

    /**
     * The setter takes a raw Int and does not check that the value is a valid JumpRopeType
     * ordinal.
     */
    fun setJumpropeMode(type: Int) =
        PreferenceStore.save(app, "jumprope_mode", type)

    fun setJumpropeModeNum(num: Int) =
        PreferenceStore.save(app, "jumprope_mode_num", num)

    fun setJumpropeModeNumIndex(index: Int) =
        PreferenceStore.save(app, "jumprope_mode_num_index", index)

    fun setJumpropeModeTime(time: Int) =
        PreferenceStore.save(app, "jumprope_mode_time", time)

    fun setJumpropeModeTimeIndex(index: Int) =
        PreferenceStore.save(app, "jumprope_mode_time_index", index)

    fun setSportsJumpropeCount(count: Int) =
        PreferenceStore.save(app, "sports_jumprope_count", count)

    fun setSportsJumpropeDay(day: Int) =
        PreferenceStore.save(app, "sports_jumprope_day", day)

    fun setSportsJumpropeTime(time: Long) =
        PreferenceStore.save(app, "sports_jumprope_time", time)

    fun setJumpropeSportsShowGuide(show: Boolean) =
        PreferenceStore.save(app, "jumprope_sports_show_guide", show)

    fun setTodaySportsJumpropeCount(count: Int) =
        PreferenceStore.save(app, "today_sports_jumprope_count", count)

    fun setTodaySportsJumpropeNum(num: Int) =
        PreferenceStore.save(app, "today_sports_jumprope_num", num)

    fun setTodaySportsJumpropeTime(time: Int) =
        PreferenceStore.save(app, "today_sports_jumprope_time", time)

    fun setLastSportsTime(time: Long) =
        PreferenceStore.save(app, "last_sports_time", time)

    fun setSelectSoundMode(mode: Int) =
        PreferenceStore.save(app, "select_sound_mode", mode)

    // ==================== Splash ====================

    fun isFirst(): Boolean =
        PreferenceStore.read(app, "is_first", true)

    fun isShowSplashGuide(): Boolean =
        PreferenceStore.read(app, "is_show_splash_guide", true)

    fun setShowSplashGuide(show: Boolean) =
        PreferenceStore.save(app, "is_show_splash_guide", show)

    // ==================== 签到 ====================

    fun getContinuousSignNum(): Int =
        PreferenceStore.read(app, "continuous_sign_num", 0)

    /**
     * The flag defaults to false, and this object changes it only through setTodaySign.
     */
    fun getTodaySign(): Boolean =
        PreferenceStore.read(app, "today_sign", false)

    fun setContinuousSignNum(num: Int) =
        PreferenceStore.save(app, "continuous_sign_num", num)

    fun setTodaySign(sign: Boolean) =
        PreferenceStore.save(app, "today_sign", sign)

    // ==================== 视频水印 ====================

    fun getVideoWatermark(): Boolean =
        PreferenceStore.read(app, "video_watermark", true)

    /**
     * The watermark is on by default (true), while the skeletal line is off by default (false).
     */
    fun setVideoWatermark(show: Boolean) =
        PreferenceStore.save(app, "video_watermark", show)

    // ==================== 骨架线 ====================

    fun getShowSkeletalLine(): Boolean =
        PreferenceStore.read(app, "show_skeletal_line", false)

    fun setShowSkeletalLine(show: Boolean) =
        PreferenceStore.save(app, "show_skeletal_line", show)

    /**
     * This getter runs on every access, so each read or save fetches the Application again. The !!
     * throws a NullPointerException if AppHolder does not return one yet, so any call made before
     * then fails.
     */
    private val app: Application get() = AppHolder.getApplication()!!
}
