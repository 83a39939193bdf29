/*
 * Plays recorded voice clips one at a time from a queue of string keys, so that phrases such as a
 * target, a countdown or a tip are built from short clips. Each speak method adds keys, some after
 * a reset, and then calls the play method for the selected voice set. That method starts only the
 * clip at index and only when nothing is playing. When a clip finishes, onPlaybackComplete moves
 * index forward and starts the next clip, or clears the queue after the last one. The queue,
 * index, playing and mediaPlayer are shared by all these paths, and init must supply a context
 * before any speak call.
 */
package com.dalnolin.fitkit.prefs

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer
import android.util.Log
import com.dalnolin.fitkit.skipping.JumpRopeType
import com.dalnolin.fitkit.skipping.SkippingController
import com.vallelia.jumpropeday.R
import com.vallelia.jumpropeday.util.Util

/**
 * The constructor sets nothing up, so getInstance plus init is the expected way to get a working
 * speaker.
 */
class VoiceSpeaker {
    /**
     * The reset stops any running clip, so the countdown starts at once and plays 3, 2, 1, go in
     * that order.
     */
    fun speakCountdown() {
        reset()
        queue.add("3")
        queue.add("2")
        queue.add("1")
        queue.add("go")

        if(useFemaleVoice) {
            playQueueFemaleVoice()
        }else{
            playQueueMaleVoice()
        }
    }

    /**
     * Mode 0 to 3 picks one of four tip clips. Any other mode queues nothing, and the play call
     * then only acts on whatever is already at index.
     */
    fun speakTip(mode: Int) {
        var tipQueued = false
        // Every queued key is scanned, including keys already played, because played items stay in
        // the queue until the last one finishes.
        for (item in queue) {
            if (
                item == "closer_screen" ||
                (item == "tip_whole_in_screen") ||
                (item == "tip_whole_in_screen_three") ||
                (item == "tip_whole_in_screen_two")
            ) {
                tipQueued = true
                break
            }
        }
        // A tip that is still queued is not queued again
        if (!queue.isEmpty() && tipQueued) {
        } else {
            // This path does not reset, so the tip is added after anything already queued and
            // plays once those clips finish.
            when (mode) {
                0 -> queue.add("tip_whole_in_screen")
                1 -> queue.add("tip_whole_in_screen_two")
                2 -> queue.add("tip_whole_in_screen_three")
                3 -> queue.add("closer_screen")
            }

            if(useFemaleVoice) {
                playQueueFemaleVoice()
            }else{
                playQueueMaleVoice()
            }
        }
    }

    /**
     * playResource replaces this with a new player for every clip, so the player made in init only
     * matters until the first clip.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * This is true from the start of a clip until its completion. While it is true, play calls
     * return at once, so newly added keys wait for the completion chain to reach them.
     */
    private var playing = false
    /**
     * Keys stay in the list after they play. Only reset or the completion of the last item clears
     * it, so new keys are added behind the clip that is playing.
     */
    private var queue = ArrayList<String>()
    /**
     * This is the position of the current clip in the queue and only moves forward, in
     * onPlaybackComplete.
     */
    private var index = 0
    var context: Context? = null
    // Selects which of the two recorded voice sets is played
    private var useFemaleVoice = true

    /**
     * The player is stopped and released only while a clip runs. The queue and index are cleared
     * in every case.
     */
    fun reset() {
        if (playing) {
            mediaPlayer?.stop()
            mediaPlayer?.release()
        }

        playing = false
        queue.clear()
        index = 0
    }

    /**
     * This must run before any speak method, because the play methods throw when context is null.
     * By then the keys have already been added to the queue.
     */
    fun init(context: Context) {
        this.context = context
        mediaPlayer = MediaPlayer()
    }

    /**
     * Only queue[index] is played here, and the rest of the queue follows through
     * onPlaybackComplete. If playResource throws, playing is set back to false so that a later
     * call can start the same item again.
     */
    fun playQueueFemaleVoice(){
        if (context == null) {
            throw Exception("VoiceSpeaker not init")
        } else if (!queue.isEmpty() && !playing) {
            try {
                when (queue[index]) {
                    "0" -> playResource(R.raw.girl_zero)
                    "1" -> playResource(R.raw.girl_one)
                    "2" -> playResource(R.raw.girl_two)
                    "3" -> playResource(R.raw.girl_three)
                    "4" -> playResource(R.raw.girl_four)
                    "5" -> playResource(R.raw.girl_five)
                    "6" -> playResource(R.raw.girl_six)
                    "7" -> playResource(R.raw.girl_seven)
                    "8" -> playResource(R.raw.girl_eight)
                    "9" -> playResource(R.raw.girl_nine)
                    "minute" -> playResource(R.raw.girl_minute)
                    "hundred" -> playResource(R.raw.girl_hundred)
                    "start_skipping_one" -> playResource(R.raw.girl_start_skipping_one)
                    "a" -> playResource(R.raw.girl_a)
                    "skipping" -> playResource(R.raw.girl_skipping)
                    "second" -> playResource(R.raw.girl_second)
                    "start_skipping_two" -> playResource(R.raw.girl_start_skipping_two)
                    "start_skipping_count" -> playResource(R.raw.girl_start_skipping_count)
                    "tip_whole_in_screen" -> playResource(R.raw.girl_tip_whole_in_screen)
                    "tip_whole_in_screen_two" -> playResource(R.raw.girl_tip_whole_in_screen_two)
                    "tip_whole_in_screen_three" -> playResource(R.raw.girl_tip_whole_in_screen_three)
                    "closer_screen" -> playResource(R.raw.girl_closer_screen)
                    "ten" -> playResource(R.raw.girl_ten)
                    "thousand" -> playResource(R.raw.girl_thousand)
                    "free_mode" -> playResource(R.raw.girl_free_mode)
                    "endtime" -> playResource(R.raw.girl_endtime)
                    "endcount" -> playResource(R.raw.girl_endcount)
                    "go" -> {
                        playResource(R.raw.girl_go)
                        Log.e("aabb", "gogogogogo")
                    }
                    "half_the_time" -> playResource(R.raw.girl_half_the_time)
                    "tenthousand" -> playResource(R.raw.girl_tenthousand)
                    "last_ten_seconds" -> playResource(R.raw.girl_last_ten_seconds)
                }
            } catch (e: Exception) {
                playing = false
                e.printStackTrace()
            }
        }
    }

    /**
     * This uses the same keys and the same flow as the female version, but plays the male
     * recordings.
     */
    fun playQueueMaleVoice(){
        if (context == null) {
            throw Exception("VoiceSpeaker not init")
        } else if (!queue.isEmpty() && !playing) {
            try {
                when (queue[index]) {
                    "0" -> playResource(R.raw.man_zero)
                    "1" -> playResource(R.raw.man_one)
                    "2" -> playResource(R.raw.man_two)
                    "3" -> playResource(R.raw.man_three)
                    "4" -> playResource(R.raw.man_four)
                    "5" -> playResource(R.raw.man_five)
                    "6" -> playResource(R.raw.man_six)
                    "7" -> playResource(R.raw.man_seven)
                    "8" -> playResource(R.raw.man_eight)
                    "9" -> playResource(R.raw.man_nine)
                    "minute" -> playResource(R.raw.man_minute)
                    "hundred" -> playResource(R.raw.man_hundred)
                    "start_skipping_one" -> playResource(R.raw.man_start_skipping_one)
                    "a" -> playResource(R.raw.man_a)
                    "skipping" -> playResource(R.raw.man_skipping)
                    "second" -> playResource(R.raw.man_second)
                    "start_skipping_two" -> playResource(R.raw.man_start_skipping_two)
                    "start_skipping_count" -> playResource(R.raw.man_start_skipping_count)
                    "tip_whole_in_screen" -> playResource(R.raw.man_tip_whole_in_screen)
                    "tip_whole_in_screen_two" -> playResource(R.raw.man_tip_whole_in_screen_two)
                    "tip_whole_in_screen_three" -> playResource(R.raw.man_tip_whole_in_screen_three)
                    "closer_screen" -> playResource(R.raw.man_closer_screen)
                    "ten" -> playResource(R.raw.man_ten)
                    "thousand" -> playResource(R.raw.man_thousand)
                    "free_mode" -> playResource(R.raw.man_free_mode)
                    "endtime" -> playResource(R.raw.man_endtime)
                    "endcount" -> playResource(R.raw.man_endcount)
                    "go" -> {
                        playResource(R.raw.man_go)
                        Log.e("aabb", "gogogogogo")
                    }
                    "half_the_time" -> playResource(R.raw.man_half_the_time)
                    "tenthousand" -> playResource(R.raw.man_tenthousand)
                    "last_ten_seconds" -> playResource(R.raw.man_last_ten_seconds)
                }
            } catch (e: Exception) {
                playing = false
                e.printStackTrace()
            }
        }
    }

    /**
     * playing is set only when MediaPlayer.create returns a player. If it returns null, nothing
     * plays and playing keeps its previous value.
     */
    fun playResource(resource: Int) {
        // Nothing is playing here, so the last player (the one from init, or one already released
        // on completion) can go.
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer.create(context, resource)
        // resource is captured here so that onPlaybackComplete can tell which clip ended, which
        // the COUNT mode tip handling needs.
        mediaPlayer?.setOnCompletionListener { mp -> onPlaybackComplete(resource, mp) }

        var mp = mediaPlayer
        if(mp!=null) {
            mp!!.start()
            playing = true
        }

    }

    /**
     * For example, with the queue 3, 2, 1, go: when 3 finishes, index goes from 0 to 1 and 2
     * starts. When go finishes, index is 3, which equals size minus 1, so the queue clears and
     * index returns to 0.
     */
    private fun onPlaybackComplete(resource: Int, mp: MediaPlayer?) {
        mp?.release()

        if (index == queue.size - 1) {
            index = 0
            queue.clear()
            playing = false
        } else {
            index++
            playing = false
            if (useFemaleVoice) {
                playQueueFemaleVoice()
            } else {
                playQueueMaleVoice()
            }
            // In COUNT mode, a finished screen tip drops whatever is still queued behind it. The
            // item started just above is not stopped and stays at index, so its own completion
            // ends the queue.
            val jumpRopeType = SkippingController.getInstance().getSkippingType()
            if (jumpRopeType == JumpRopeType.COUNT) {
                // Only the three whole-in-screen tips of each voice are checked, so a finished
                // closer_screen clip never drops the items after it.
                if (resource == R.raw.girl_tip_whole_in_screen) {
                    queue.subList(index + 1, queue.size).clear()
                } else if (resource == R.raw.girl_tip_whole_in_screen_two) {
                    queue.subList(index + 1, queue.size).clear()
                } else if (resource == R.raw.girl_tip_whole_in_screen_three) {
                    queue.subList(index + 1, queue.size).clear()
                } else if (resource == R.raw.man_tip_whole_in_screen) {
                    queue.subList(index + 1, queue.size).clear()
                } else if (resource == R.raw.man_tip_whole_in_screen_two) {
                    queue.subList(index + 1, queue.size).clear()
                } else if (resource == R.raw.man_tip_whole_in_screen_three) {
                    queue.subList(index + 1, queue.size).clear()
                }

            }
        }
    }

    /**
     * Unlike speakCountdown, this does not reset, so the prompt plays after anything already
     * queued.
     */
    fun speakSkippingCount() {
        queue.add("start_skipping_count")

        if(useFemaleVoice) {
            playQueueFemaleVoice()
        }else{
            playQueueMaleVoice()
        }
    }

    /**
     * One key is added for each word from toUnitWords, with no reset. A word that has no matching
     * branch in the play methods plays nothing.
     */
    fun speakNumber(number: Int) {
        val unitWords = Util.shared.toUnitWords(number.toString())
        for (word in unitWords) {
            queue.add(word)
        }

        if(useFemaleVoice) {
            playQueueFemaleVoice()
        }else{
            playQueueMaleVoice()
        }
    }

    /**
     * This resets, queues the spoken target and then the countdown, starts playback, and returns a
     * delay based only on the intro. For example, a workout that is neither TIME nor COUNT queues
     * only free_mode, so introItemCount is 1 and the result is 500.
     */
    fun speakWorkout(mode: JumpRopeType, target: Int): Long {
        reset()

        when (mode) {
            JumpRopeType.TIME -> {
                // Above 59 the value is spoken in whole minutes: 120 gives 2 minute, and 90 gives
                // 1 minute by integer division. A value under a minute is spoken as seconds.
                val spokenAmount = if (target > 59) target / 60 else target
                val unitWords = Util.shared.toUnitWords(spokenAmount.toString())
                for (word in unitWords) {
                    queue.add(word)
                }

                if (target > 59) {
                    queue.add("minute")
                } else {
                    queue.add("second")
                }

                queue.add("skipping")
            }
            JumpRopeType.COUNT -> {
                // The target count is followed by the a and skipping keys.
                val unitWords = Util.shared.toUnitWords(target.toString())
                for (word in unitWords) {
                    queue.add(word)
                }
                queue.add("a")
                queue.add("skipping")
            }
            else -> {
                queue.add("free_mode")
            }
        }

        // The count is taken before the countdown keys are added, so the returned delay covers
        // only the intro items.
        val introItemCount = queue.size
        queue.add("3")
        queue.add("2")
        queue.add("1")
        queue.add("go")

        if(useFemaleVoice) {
            playQueueFemaleVoice()
        }else{
            playQueueMaleVoice()
        }
        // 500 ms for each item queued before the countdown
        return introItemCount * 500L
    }

    /**
     * This is added without a reset, so it waits behind any clips already queued.
     */
    fun speakLastTenSeconds() {
        queue.add("last_ten_seconds")

        if(useFemaleVoice) {
            playQueueFemaleVoice()
        }else{
            playQueueMaleVoice()
        }
    }

    /**
     * Like speakLastTenSeconds, this appends and never interrupts a running clip.
     */
    fun speakHalfTime() {
        queue.add("half_the_time")

        if(useFemaleVoice) {
            playQueueFemaleVoice()
        }else{
            playQueueMaleVoice()
        }
    }

    /**
     * The two parts play back to back through the completion chain.
     */
    fun speakStartSkipping() {
        queue.add("start_skipping_one")
        queue.add("start_skipping_two")

        if(useFemaleVoice) {
            playQueueFemaleVoice()
        }else{
            playQueueMaleVoice()
        }
    }

    /**
     * The reset cuts off anything in progress, so the end message plays alone.
     */
    fun speakEndCount() {
        reset()
        queue.add("endcount")
        if(useFemaleVoice) {
            playQueueFemaleVoice()
        }else{
            playQueueMaleVoice()
        }
    }

    /**
     * This follows the same pattern as speakEndCount, with the time-based end clip.
     */
    fun speakEndTime() {
        reset()
        queue.add("endtime")

        if(useFemaleVoice) {
            playQueueFemaleVoice()
        }else{
            playQueueMaleVoice()
        }
    }

    /**
     * The flag is read on every play call, including those made from onPlaybackComplete, so a
     * running queue switches voice from its next item.
     */
    fun setUseFemaleVoice(use: Boolean) {
        useFemaleVoice = use
    }

    companion object {
        var defaultSpeed = 10

        /**
         * The instance keeps the context given to init for as long as the instance exists.
         */
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: VoiceSpeaker? = null

        /**
         * The volatile instance is read without a lock, and the lock is taken only while it is
         * still null, so concurrent first calls share a single instance.
         */
        fun getInstance(): VoiceSpeaker {
            if (instance == null) {
                synchronized(VoiceSpeaker::class.java) {
                    if (instance == null) {
                        instance = VoiceSpeaker()
                    }
                }
            }
            return instance!!
        }
    }
}
