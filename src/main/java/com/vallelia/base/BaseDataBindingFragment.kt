/*
 * Gives fragments a data-binding view, built from the subclass's DataBindingConfig in onCreateView
 * and released in onDestroyView. Its hooks are split by lifetime: initResources runs once per
 * fragment instance, while the listener, observer and data hooks run each time a new view is
 * created.
 */
package com.vallelia.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.dalnolin.fitkit.binding.DataBindingConfig

/**
 * A fragment whose view is a data-binding layout, with the same hooks as
 * [BaseDataBindingActivity]: [initResources] when the fragment is created; [initListener],
 * [initObserver] and [initData] once its view exists.
 */
abstract class BaseDataBindingFragment : Fragment() {

    /**
     * Holds the binding only while a view exists; it is set in onCreateView and cleared in
     * onDestroyView.
     */
    private var dataBinding: ViewDataBinding? = null

    protected abstract fun getDataBindingConfig(): DataBindingConfig

    protected open fun initResources() {}

    protected open fun initListener() {}

    protected open fun initObserver() {}

    protected open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment on the back stack keeps its instance but loses its view, so this hook runs
        // once while the view hooks below can run again.
        initResources()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val config = getDataBindingConfig()
        // The root is not attached to container here, because the fragment manager adds the
        // returned view itself.
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, config.layout, container, false)
        // Uses the view's lifecycle rather than the fragment's, so bound LiveData stops updating
        // when the view is destroyed even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        val params = config.bindingParams
        for (i in 0 until params.size()) {
            binding.setVariable(params.keyAt(i), params.valueAt(i))
        }
        dataBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These run after onCreateView has set dataBinding, so the hooks can use the bound views;
        // listeners and observers added here are added again for each new view.
        initListener()
        initObserver()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding and dropping the reference lets the destroyed view tree be collected while the
        // fragment instance is kept.
        dataBinding?.unbind()
        dataBinding = null
    }

    /**
     * requireContext and requireActivity throw IllegalStateException when the fragment is not
     * attached.
     */
    fun getHostContext(): Context = requireContext()

    fun getHostActivity(): Activity = requireActivity()

    fun <T : ViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T =
        ApplicationScope.get(modelClass)
}
