/*
 * Re-exports the standard library's suspension marker, so code in this package compares results
 * against that same object.
 */
package com.dalnolin.fitkit.coroutines.intrinsics

public val COROUTINE_SUSPENDED: Any get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
