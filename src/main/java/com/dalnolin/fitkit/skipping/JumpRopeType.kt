package com.dalnolin.fitkit.skipping

/**
 * The three workout modes. The ordinal is what prefs, intents and the database store.
 */
enum class JumpRopeType {
    TIME,
    COUNT,
    FREE
}
