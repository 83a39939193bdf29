/*
 * Runs one jump-rope session screen. The bound manage view reports stop, error or exit through a
 * callback, and a stop or error ends the session using totals read from the shared
 * SkippingController singleton. Ending logs analytics and gives a voice announcement for timed and
 * counted modes. It then, on an IO coroutine, saves per-mode and per-session records, updates
 * streak, sign-in and daily and lifetime counters in JumpropePrefs, and opens ShareActivity with
 * the new session's UUID. A stop or error that arrives while the activity is stopped is deferred
 * until the next onResume.
 */
package com.vallelia.jumpropeday.ui.skipping

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import com.dalnolin.fitkit.binding.DataBindingConfig
import com.dalnolin.fitkit.prefs.DateUtils
import com.dalnolin.fitkit.prefs.JumpropePrefs
import com.dalnolin.fitkit.prefs.VoiceSpeaker
import com.dalnolin.fitkit.skipping.JumpRopeType
import com.dalnolin.fitkit.skipping.SkippingController
import com.dotools.umlibrary.UMPostUtils
import com.vallelia.base.BaseDataBindingActivity
import com.vallelia.jumpropeday.BR
import com.vallelia.jumpropeday.R
import com.vallelia.jumpropeday.model.JumpRopeRepository
import com.vallelia.jumpropeday.model.entity.JumpRopeRecord
import com.vallelia.jumpropeday.model.entity.JumpRopeTypeRecord
import com.vallelia.jumpropeday.model.entity.SignCalendar
import com.vallelia.jumpropeday.ui.share.ShareActivity
import com.vallelia.jumpropeday.ui.skipping.view.JumpropeManageView
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class JumpRopeActivity : BaseDataBindingActivity() {
    /**
     * Set by the lifecycle onStop and cleared in onResume; while it is true, a callback-driven end
     * is deferred instead of run.
     */
    private var stopped: Boolean = false
    /**
     * Marks that a stop or error arrived and the session still needs ending; onResume checks it
     * together with stopped.
     */
    private var pendingResume: Boolean = false
    /**
     * Remembers whether the pending end came from an error, so a deferred endSports call also
     * skips the analytics and voice branch.
     */
    private var interrupted: Boolean = false
    /**
     * Passed to the layout through data binding; the view calls these methods to end or leave the
     * session.
     */
    private val manageCallback = object : JumpropeManageView.Callback {
        // An error ends the session as interrupted: there are no completion analytics or voice,
        // but the session is still saved.
        override fun onError() {
            pendingResume = true
            interrupted = true
            Toast.makeText(applicationContext, "抱歉,出现了错误而导致自动停止", Toast.LENGTH_SHORT).show()
            if (!stopped) endSports(interrupted)
        }

        // Leaves without calling endSports, so nothing is saved for this session.
        override fun onExit() {
            UMPostUtils.onEvent(applicationContext, "rtjcytz,")
            finish()
        }

        // A user stop ends the session normally, logging either completion or a stop event.
        override fun onStop() {
            pendingResume = true
            interrupted = false
            if (!stopped) endSports(interrupted)
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig().setLayout(R.layout.activity_skipping).addBindingParam(BR.skippingViewListener, manageCallback)
    }

    override fun initData() {
        // Swallows the back gesture, so the session can be left only through the view's exit or
        // stop actions.
        onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(
                true // default to enabled
            ) {
                override fun handleOnBackPressed() {
                }    //拦截退出事件
            }
        )

        val quantity = intent.getIntExtra("quantity", 0)
        // Maps the ordinal written by the create*Intent helpers back to a type; any value matching
        // neither TIME nor COUNT becomes FREE.
        val jumpRopeType = when (intent.getIntExtra("mode", 0)) {
            JumpRopeType.TIME.ordinal -> JumpRopeType.TIME
            JumpRopeType.COUNT.ordinal -> JumpRopeType.COUNT
            else -> JumpRopeType.FREE
        }
        // The controller is a singleton, so this configuration is shared state that endSports
        // reads back later.
        SkippingController.getInstance().configure(jumpRopeType, quantity)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The speaker and the controller singleton are both reset when this screen is destroyed.
        VoiceSpeaker.getInstance().reset()
        SkippingController.getInstance().release()

    }

    override fun onResume() {
        super.onResume()
        // Runs a stop or error that arrived while the activity was stopped, then tells the user
        // that counting stopped because the app went to the background.
        if (stopped && pendingResume) {
            stopped = false
            endSports(interrupted)
            Toast.makeText(this, "因程序转入后台,计数停止!", Toast.LENGTH_LONG).show()
        }
    }


    override fun onStop() {
        super.onStop()
        // Tells the callback that the screen is not visible, so ending waits for onResume.
        stopped = true
    }




    /**
     * Collects the session from the controller and logs and announces it unless interrupted. It
     * then persists the session off the main thread and moves to the share screen.
     */
    private fun endSports(isInterrupt: Boolean) {
        // The current day targets are copied into the session record.
        val jumpropeDayTargetNum = JumpropePrefs.getJumpropeDayTargetNum()
        val jumpropeDayTargetTime = JumpropePrefs.getJumpropeDayTargetTime()

        val jumpCount = SkippingController.getInstance().getJumpCount()
        val elapsedSeconds = SkippingController.getInstance().getElapsedSeconds()
        val target = SkippingController.getInstance().getTarget()
        val skippingType = SkippingController.getInstance().getSkippingType()
        val videoPath = SkippingController.getInstance().getVideoPath()

        // Interrupted (error) endings skip this whole block.
        if (!isInterrupt)
            when (skippingType) {
                JumpRopeType.TIME -> {
                    // Timed mode counts as complete only when elapsed seconds equal the target
                    // exactly. For example, with a target of 60, elapsed 60 logs completion, while
                    // 59 logs a stop event with the mode name.
                    if (target == elapsedSeconds) {
                        UMPostUtils.onEvent(applicationContext, "timing_complete_training")
                    } else {
                        val map = HashMap<String, String>()
                        map["mode"] = skippingType.name
                        UMPostUtils.onEventMap(applicationContext, "during_sport_stop_click", map)

                    }
                    VoiceSpeaker.getInstance().speakEndTime()
                }
                JumpRopeType.COUNT -> {
                    // Count mode is complete only when the jump count equals the target exactly.
                    if (target == jumpCount) {
                        UMPostUtils.onEvent(
                            applicationContext,
                            "count_complete_training"
                        )
                    } else {
                        val map = HashMap<String, String>()
                        map["mode"] = skippingType.name
                        UMPostUtils.onEventMap(
                            applicationContext,
                            "during_sport_stop_click",
                            map
                        )
                    }
                    VoiceSpeaker.getInstance().speakEndCount()
                }
                else -> {
                    val map = HashMap<String, String>()
                    map["mode"] = skippingType.name
                    UMPostUtils.onEventMap(applicationContext, "during_sport_stop_click", map)
                }
            }

        // Storage work runs on Dispatchers.IO in a new scope that is not tied to the activity
        // lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            // Per-mode history is keyed by type and target: an existing row gets its count
            // increased and its date refreshed, otherwise a new row starts at count 1.
            val typeRecord = JumpRopeRepository.jumpRopeTypeDao
                .queryByTypeAndQuantity(skippingType, target)
            if (typeRecord != null) {
                typeRecord.count = typeRecord.count + 1
                typeRecord.date = Date(System.currentTimeMillis())
                JumpRopeRepository.jumpRopeTypeDao.update(typeRecord)
            } else {
                JumpRopeRepository.jumpRopeTypeDao.insert(
                    JumpRopeTypeRecord(
                        Date(System.currentTimeMillis()),
                        skippingType, 1, target
                    )
                )
            }



            // This UUID identifies the session record and is the value passed to ShareActivity.
            val uuid = UUID.randomUUID()
            JumpRopeRepository.jumpRopeDao.insert(
                JumpRopeRecord(
                    Date(System.currentTimeMillis()),
                    skippingType,
                    jumpCount,
                    elapsedSeconds,
                    target,
                    jumpropeDayTargetNum,
                    jumpropeDayTargetTime,
                    "",
                    videoPath,
                    uuid
                )
            )

            // Both values become yyyyMMdd integers, so comparing them orders calendar days. A
            // later session on the same day gives equal keys and skips this block.
            val lastSportsTime: Int = DateUtils.formatDateKey(JumpropePrefs.getLastSportsTime()).toInt()
            val todaySportsDate: Int = DateUtils.formatDateKey(System.currentTimeMillis()).toInt()
            if (todaySportsDate > lastSportsTime) {
                // Counts distinct workout days and records now as the last workout time.
                JumpropePrefs.setSportsJumpropeDay(JumpropePrefs.getSportsJumpropeDay() + 1)
                JumpropePrefs.setLastSportsTime(System.currentTimeMillis())
                // The day after the last workout day (yyyyMMdd), across month and year ends too.
                val dayAfterLast = DateUtils.startOfDay(lastSportsTime / 10000, lastSportsTime / 100 % 100, lastSportsTime % 100 + 1)
                // The last key is split into year (/10000), month (/100 % 100) and day plus one (%
                // 100 + 1). If that next day's key equals today, the streak grows by one; any gap
                // resets it to 0.
                if (DateUtils.formatDateKey(dayAfterLast.time).toInt() == todaySportsDate) {
                    JumpropePrefs.setJumpropeContinuationSportsDay(JumpropePrefs.getJumpropeContinuationSportsDay() + 1)
                } else {
                    JumpropePrefs.setJumpropeContinuationSportsDay(0)
                }
            }

            // The first session of the day also signs in: it increases the continuous sign count
            // and adds a sign calendar row. Later sessions that day find the flag set and skip
            // this.
            if (!JumpropePrefs.getTodaySign()) {
                JumpropePrefs.setContinuousSignNum(JumpropePrefs.getContinuousSignNum() + 1)
                JumpropePrefs.setTodaySign(true)
                JumpRopeRepository.jumpRopeSignCalendarDao.insert(
                    SignCalendar(
                        date = Date(
                            System.currentTimeMillis()
                        )
                    )
                )
            }
            // Today's totals add this session's seconds, one session and its jumps; the lifetime
            // totals add the seconds and one session.
            JumpropePrefs.setTodaySportsJumpropeTime(JumpropePrefs.getTodaySportsJumpropeTime() + elapsedSeconds)
            JumpropePrefs.setTodaySportsJumpropeCount(JumpropePrefs.getTodaySportsJumpropeCount() + 1)
            JumpropePrefs.setTodaySportsJumpropeNum(JumpropePrefs.getTodaySportsJumpropeNum() + jumpCount)
            JumpropePrefs.setSportsJumpropeTime(JumpropePrefs.getSportsJumpropeTime() + elapsedSeconds.toLong())
            JumpropePrefs.setSportsJumpropeCount(JumpropePrefs.getSportsJumpropeCount() + 1)

            // Once all writes above finish, this opens the share screen with the session's UUID
            // after a 1000 delay and closes the session screen.
            postDelayed({
                startActivity(ShareActivity.createIntent(this@JumpRopeActivity, uuid))
                finish()
            }, 1000)

        }


    }


    companion object {
        fun createFreeIntent(context: Context): Intent {
            val intent = Intent(context, JumpRopeActivity::class.java)
            // Free mode sends quantity 0.
            intent.putExtra("mode", JumpRopeType.FREE.ordinal)
            intent.putExtra("quantity", 0)

            return intent
        }

        fun createCountIntent(context: Context, quantity: Int): Intent {
            val intent = Intent(context, JumpRopeActivity::class.java)
            // The mode travels as the enum ordinal and is decoded in initData; the quantity
            // becomes the controller target.
            intent.putExtra("mode", JumpRopeType.COUNT.ordinal)
            intent.putExtra("quantity", quantity)
            return intent
        }

        fun createTimeIntent(context: Context, quantity: Int): Intent {
            val intent = Intent(context, JumpRopeActivity::class.java)
            intent.putExtra("mode", JumpRopeType.TIME.ordinal)
            intent.putExtra("quantity", quantity)
            return intent
        }
    }
}
