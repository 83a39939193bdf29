package com.dalnolin.fitkit.status

/** The state of a workout session in SkippingController. */
enum class SkipState {
    READY,
    STARTING,
    PAUSED,
    STOPPED,
    READY_CHECK_HUMAN,
    RESUME_CHECK_HUMAN
}
