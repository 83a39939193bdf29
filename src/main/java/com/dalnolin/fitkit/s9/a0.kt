package com.dalnolin.fitkit.s9

/** A state that holds the exception a coroutine completed with. */
class a0(@JvmField val a: Throwable)
