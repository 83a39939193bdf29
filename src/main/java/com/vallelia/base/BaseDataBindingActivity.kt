package com.vallelia.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.dalnolin.fitkit.binding.DataBindingConfig

/**
 * A screen whose layout is a data-binding layout. The subclass names the layout and its binding
 * variables in [getDataBindingConfig]; after the binding is set up the hooks run in this order:
 * [initResources], [initListener], [initObserver], [initData] (observers are in place before the
 * first request is sent).
 */
abstract class BaseDataBindingActivity : AppCompatActivity() {

    private val mainHandler = Handler(Looper.getMainLooper())

    private var dataBinding: ViewDataBinding? = null

    protected abstract fun getDataBindingConfig(): DataBindingConfig

    protected open fun initResources() {}

    protected open fun initListener() {}

    protected open fun initObserver() {}

    protected open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = getDataBindingConfig()
        val binding: ViewDataBinding = DataBindingUtil.setContentView(this, config.layout)
        binding.lifecycleOwner = this
        val params = config.bindingParams
        for (i in 0 until params.size()) {
            binding.setVariable(params.keyAt(i), params.valueAt(i))
        }
        dataBinding = binding
        initResources()
        initListener()
        initObserver()
        initData()
    }

    fun <T : ViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T =
        ApplicationScope.get(modelClass)

    fun postDelayed(action: () -> Unit, delayMillis: Long) {
        mainHandler.postDelayed(action, delayMillis)
    }

    fun showMessage(message: String) {
        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        mainHandler.removeCallbacksAndMessages(null)
        dataBinding?.unbind()
        super.onDestroy()
    }
}
