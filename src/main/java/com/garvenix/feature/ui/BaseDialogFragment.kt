/*
 * Base bottom-sheet dialog that inflates a data binding by reflection on its first type argument
 * and binds the view model to it. It also binds itself as `ui` when the layout declares that
 * variable, and hands bar styling, view-model observation and unbinding to a `UiDelegate`.
 * `onCreate` must run before `onCreateView`, because binding reads `viewModel`. `onViewCreated`
 * then runs `initView`, observation, `initListener`, the back callback and sheet expansion, in
 * that order.
 */
package com.garvenix.feature.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvenix.feature.model.BaseModel
import com.garvenix.feature.viewmodel.BaseViewModel
import androidx.databinding.library.baseAdapters.BR
import java.lang.reflect.ParameterizedType

@Suppress("UNCHECKED_CAST")
abstract class BaseDialogFragment<B : ViewDataBinding, M : BaseViewModel<out BaseModel>> :
    BottomSheetDialogFragment(), IUI<M> {

    private lateinit var delegate: UiDelegate<M>
    protected lateinit var binding: B
    override lateinit var viewModel: M

    private fun bindRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Reading `viewModel` in the next lines needs `onCreate` to have assigned it already, or
        // the lateinit access throws.
        binding = inflateBinding(inflater, container)
        binding.lifecycleOwner = this
        binding.setVariable(BR.viewModel, viewModel)
        try {
            // The runtime binding is a generated subclass of the layout's binding class, so the
            // field is looked up on its superclass. A missing field throws, the catch swallows it,
            // and `ui` is left unset.
            val superclass: Class<*>? = binding.javaClass.superclass
            // Only bind the ui variable when the generated binding declares an "mUi" field
            superclass?.getDeclaredField("mUi")
            binding.setVariable(BR.ui, this)
        } catch (e: Exception) {
        }

        return binding.root
    }

    // Inflates the binding type given as first type argument through its static inflate method
    open fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): B {
        // Works only when the runtime class directly extends this class with a concrete binding
        // type. Otherwise the cast to `ParameterizedType` or `Class` throws.
        val type =
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        val method = (type as Class<*>).getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        method.isAccessible = true
        // Receiver is null because `inflate` is static. `attachToParent` is false because the
        // fragment returns the root itself.
        return method.invoke(null, inflater, group, false) as B
    }

    override fun createUiDelegate(action: (M) -> Unit): UiDelegate<M> {
        return UiDelegate(this, action)
    }

    override fun provideViewModel(): M {
        return viewModel
    }

    override fun finish() {
        // With the empty base `onBackPressed`, `finish` does nothing unless a subclass overrides
        // it.
        onBackPressed()
    }

    override fun attachToActivity() {
        delegate.applyBarConfig(requireActivity())
    }

    override fun refreshUi() {
        delegate.applyBarConfig(requireActivity())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The action passed here is what assigns viewModel, so initModel below depends on the delegate
        // having invoked it by the time it returns.
        delegate = createUiDelegate { viewModel = it }
        viewModel.initModel()
        lifecycle.addObserver(viewModel)
        initData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return bindRootView(inflater, container)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        delegate.unbindModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        delegate.observeViewModel(this, viewModel)
        initListener()
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            onBackPressed()
        }
        (dialog as? BottomSheetDialog)?.let {
            // Opens the sheet fully instead of at its peek height.
            it.behavior?.run {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun createViewModel(modelClass: Class<M>): M {
        // Needs a public no-argument constructor on the model class.
        return modelClass.newInstance()
    }

    override fun dispatchEvents() {
        initEvents()
    }

    override fun initView(view: View) {

    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun onBackPressed() {

    }
}
