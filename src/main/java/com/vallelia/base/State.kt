package com.vallelia.base

import androidx.databinding.ObservableField

/**
 * A value the layout observes: the binding Impls register on it as on any ObservableField, so a
 * set() redraws the bound views.
 */
open class State<T>(value: T) : ObservableField<T>(value)
