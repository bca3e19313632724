/*
 * Dialog base that builds its content from a view-binding class instead of a layout id, which is
 * why getLayoutRes returns 0.
 */
package com.zallero.findmee.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.zallero.findmee.base.BaseDialog
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.ParameterizedType

/**
 * 弹窗基类: 通过反射调用泛型参数的 inflate 得到 ViewBinding 作为内容
 */
abstract class MichatBaseViewBindingDialog<T : ViewBinding> : BaseDialog() {

    lateinit var binding: T
        protected set

    override fun getLayoutRes(): Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val window = dialog?.window
        // The window animation is set before the content is built; 0 leaves the default.
        if (animation != 0 && window != null) {
            window.attributes.windowAnimations = animation
        }
        // Reads T from the direct superclass's type argument, so a subclass must extend this class
        // directly with a concrete binding class, or these casts fail.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        // Looks up the binding class's static inflate(inflater, container, attach); it is invoked
        // with no receiver, and false leaves attaching the view to the dialog.
        val method = type.getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        @Suppress("UNCHECKED_CAST")
        binding = method.invoke(null, inflater, container, false) as T
        // binding and rootView are set before initView, so initView can use both.
        rootView = binding.root
        initView()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return rootView
    }
}
