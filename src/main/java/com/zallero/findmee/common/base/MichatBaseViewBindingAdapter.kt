/*
 * Base BaseQuickAdapter whose view holders carry a ViewBinding named by the second type argument.
 * The layout id passed is 0 because each item view comes from that binding's static
 * inflate(LayoutInflater, ViewGroup, Boolean), found by reflection. The direct subclass must
 * supply concrete types.
 */
package com.zallero.findmee.common.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

abstract class MichatBaseViewBindingAdapter<T, VB : ViewBinding>(
    data: MutableList<T>? = null
) :
    BaseQuickAdapter<T, MichatBaseViewBindingAdapter.VBViewHolder<VB>>(0, data) {

    class VBViewHolder<VB : ViewBinding>(val binding: VB,view: View) : BaseViewHolder(view)
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder<VB> {
        /**
         * Index 1 is VB; index 0 is the item type T.
         */
        val type =
            (this.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]

        try {
            val method = (type as Class<VB>).getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
            )
            // false leaves attaching the item view to RecyclerView. The parent is still passed so
            // layout params resolve.
            val binding = method.invoke(
                null,
                LayoutInflater.from(parent.context),
                parent,
                false
            ) as VB

            return VBViewHolder(binding,binding.root)
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        /**
         * Reached only after one of the three caught reflection errors has been printed. It then
         * falls back to the adapter's default holder creation.
         */
        return createBaseViewHolder(parent) as VBViewHolder<VB>
    }
}
