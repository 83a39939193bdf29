package com.dalnolin.fitkit.s9

/** [b]: the state of a coroutine still waiting for its children; [h] takes the value out of a state. */
object b2 {
    @JvmField
    val b = Any()

    @JvmStatic
    fun h(state: Any?): Any? = state
}
