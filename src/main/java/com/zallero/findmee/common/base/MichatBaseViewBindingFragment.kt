/*
 * Base fragment that builds its view from a generic ViewBinding found by reflection, binds
 * ButterKnife to it and starts a one-time lazy data load. onCreateView inflates the binding once
 * and caches rootLayout, then runs initView. onViewCreated and setUserVisibleHint both call
 * lazyFetchDataIfPrepared, which calls lazyFetchData only when the view exists and the fragment is
 * visible. The loading and toast helpers pass through to the host activity, which must be a
 * BaseHintActivity. Permission results go to EasyPermissions, which calls back the grant and deny
 * handlers.
 */
package com.zallero.findmee.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import butterknife.ButterKnife
import com.mm.framework.base.BaseFragment
import com.mm.framework.base.BaseHintActivity
import com.mm.framework.klog.KLog
import com.mm.framework.permissions.EasyPermissions
import java.lang.reflect.ParameterizedType

abstract class MichatBaseViewBindingFragment<T : ViewBinding> : Fragment(),EasyPermissions.PermissionCallbacks {

    companion object {
        private val TAG = BaseFragment::class.java.simpleName
    }

    private var isViewPrepared = false //界面是否已准备好
    /**
     * Never reset, so lazyFetchData runs at most once per fragment instance, even when the view is
     * built again.
     */
    private var hasFetchData = false  //已经开始请求的话便不再请求

    protected lateinit var binding: T
    protected var mContext: Context? = null
    protected var mActivity: BaseHintActivity? = null

    protected var rootLayout: View? = null

    /**
     * Returns null for a negative id, or before onCreateView has set rootLayout.
     */
    fun findViewById(id: Int): View? {
        return if (id >= 0 && rootLayout != null) {
            rootLayout?.findViewById(id)
        } else {
            null
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs the visible-hint path again on resume, so the lazy-load check repeats when a
        // visible fragment comes back.
        if (userVisibleHint) {
            setUserVisibleHint(true)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // On a second call the cached view is reused and taken off its old parent so it can be
        // attached again, and initView is not run again.
        if (rootLayout == null) {
            // The host must be a BaseHintActivity; any other activity type makes this cast throw.
            mActivity = activity as BaseHintActivity?
            mContext = activity

            // 通过反射调用泛型 ViewBinding 的 inflate 方法
            val tClass =
                (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<T>
            // The type argument is read from the direct superclass, so a subclass must extend this
            // class with a concrete binding, as in MyFragment :
            // MichatBaseViewBindingFragment<FragmentMyBinding>. The static inflate(LayoutInflater,
            // ViewGroup, boolean) is called with no receiver and false, so the view is not
            // attached to container.
            val mth =
                tClass.getDeclaredMethod("inflate", LayoutInflater::class.java,ViewGroup::class.java, Boolean::class.java)
            binding = mth.invoke(null, layoutInflater,container, false) as T
            rootLayout = binding.root

            //init ButterKnife
            ButterKnife.bind(this, rootLayout!!)

            //init ui ...
            initView()
        } else {
            (rootLayout?.parent as? ViewGroup)?.removeView(rootLayout)

        }
        return rootLayout
    }


    /**
     * 初始化布局
     */
    protected abstract fun initView()

    protected abstract fun lazyFetchData()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewPrepared = true
        lazyFetchDataIfPrepared()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            lazyFetchDataIfPrepared()
        }
    }

    private fun lazyFetchDataIfPrepared() {
        // Example: if the visible hint arrives before the view exists, isViewPrepared is false and
        // the load waits until onViewCreated.
        if (userVisibleHint && !hasFetchData && isViewPrepared) {
            hasFetchData = true
            lazyFetchData()
        }
    }

    fun showLoading(resId: Int) {
        showLoading(getString(resId))
    }

    fun showLoading(text: String) {
        // These helpers work only after onCreateView has set mActivity.
        mActivity!!.showLoading(text)
    }

    fun showActionLoading(resId: Int) {
        showActionLoading(getString(resId))
    }

    fun showActionLoading(text: String) {
        mActivity!!.showActionLoading(text)
    }

    fun showActionLoadingProgress(text: String) {
        mActivity!!.showActionLoadingProgress(text)
    }

    fun dismissLoading() {
        mActivity!!.dismissLoading()
    }

    protected fun showShortToast(resId: Int) {
        mActivity!!.showShortToast(resId)
    }

    protected fun showShortToast(text: String) {
        mActivity!!.showShortToast(text)
    }

    protected fun showLongToast(resId: Int) {
        mActivity!!.showLongToast(resId)
    }

    protected fun showLongToast(text: String) {
        mActivity!!.showLongToast(text)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes any loading indicator the fragment opened on the host.
        mActivity!!.dismissLoading()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Lets EasyPermissions sort the results and call onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String?>) {
        // Only logs the request code and how many permissions were granted or denied.
        KLog.d(TAG, "onPermissionsGranted:" + requestCode + ":" + perms.size)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String?>) {
        KLog.d(TAG, "onPermissionsDenied:" + requestCode + ":" + perms.size)
    }

}
