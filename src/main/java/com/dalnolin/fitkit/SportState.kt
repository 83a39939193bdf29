package com.dalnolin.fitkit

/** Whether [VisionView] counts jumps: not started yet, counting, or paused. */
enum class SportState {
    IDLE,
    RUNNING,
    PAUSED
}
