package com.dalnolin.fitkit.app

/**
 * Messages passed between screens through the application-wide AppMessenger.
 */
sealed class AppMessage {
    /** Closes the statistics screen. */
    object FinishActivity : AppMessage()

    /** Reloads the month statistics. */
    object RefreshData : AppMessage()

    /** The sports calendar asks to go skipping. */
    object NavigateToSkipRopeAction : AppMessage()

    /** The daily target was changed in the sports calendar. */
    object SkipRopeDayTargetSettingChange : AppMessage()

    /** The share screen after a workout was left. */
    object SkipExit : AppMessage()
}
