/*
 * Base activity whose content view comes from a ViewBinding named by the subclass's type argument.
 * middleCreate finds that class by reflection, calls its static inflate(LayoutInflater) and
 * returns the root. onCreate adds the activity to the application's list and registers it with
 * EventBus, and onDestroy undoes both.
 */
package com.zallero.findmee.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.viewbinding.ViewBinding

import com.zallero.findmee.app.MiChatApplication
import com.zallero.findmee.app.ui.activity.MyBaseActivity

import java.lang.reflect.ParameterizedType

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class MichatBaseViewBindingActivity<T : ViewBinding> : MyBaseActivity() {
    fun back(view: View) {
        this.finish()
    }


    /**
     * 通过反射调用泛型参数的inflate得到的ViewBinding
     */
    lateinit var binding: T
        /**
         * The JVM getter is named binding(), which leaves the name getBinding() free for the
         * explicit function below.
         */
        @JvmName("binding") get
        protected set

    // Subclasses read the binding both as the property and as getBinding().
    fun getBinding(): T = binding

    override fun middleCreate(): View {
        super.middleCreate()
        // The direct superclass must be this class with a concrete argument, as in class A :
        // MichatBaseViewBindingActivity<ActivityMainBinding>(). An intermediate generic base
        // breaks the cast.
        val type =
            (this.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]

        val method = (type as Class<T>).getDeclaredMethod("inflate", LayoutInflater::class.java)
        // The receiver is null because inflate is static. Reading binding before this line throws
        // UninitializedPropertyAccessException.
        binding = method.invoke(null, layoutInflater) as T

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        MiChatApplication.getContext().addActivity(this)
        // The guard prevents EventBus from rejecting a second registration. onEventBus supplies
        // the @Subscribe method that registration needs.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()

    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        MiChatApplication.getContext().finishActivity(this)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    /**
     * Returns 0 because the layout comes from the binding instead of a resource id.
     */
    override fun getLayoutResId(): Int {
        return 0
    }

    override fun initView() {

    }

    // EventBus接收
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(bean: String) {
    }

    /**
     * 获取String资源
     */
    fun getResourceString(resourceID: Int): String {
        return MiChatApplication.getContext().resources.getString(resourceID)
    }
}
