package com.vallelia.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Holds the ViewModels shared by all screens of the process (such as the app-wide messenger), so
 * that every screen asking for one class gets the same instance.
 */
internal object ApplicationScope : ViewModelStoreOwner {
    override val viewModelStore = ViewModelStore()

    private val provider = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())

    fun <T : ViewModel> get(modelClass: Class<T>): T = provider[modelClass]
}
