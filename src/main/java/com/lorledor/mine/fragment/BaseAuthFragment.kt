/*
 * Serves as the base for verification screens that share one layout with two photo slots.
 * Subclasses fix the view model type and turn its bean into the AuthUIBean that the binding
 * renders. Tapping a slot records which slot was chosen and opens the photo picker. The picker
 * result then arrives through onActivityResult and is written to that slot's URL field. Tapping a
 * slot's icon clears that URL. Each change to the bean LiveData rebuilds the UI.
 */
package com.lorledor.mine.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.common.clip.PhotoPicker
import com.lorledor.mine.databinding.FragmentArtificialIdAuthBinding
import com.lorledor.mine.entity.AuthUIBean
import com.lorledor.mine.entity.IdAuthBean
import com.lorledor.mine.viewmodel.BaseAuthUIViewModel

abstract class BaseAuthFragment<T : IdAuthBean, M : BaseAuthUIViewModel<out T>>
    : PsnBindingFragment<FragmentArtificialIdAuthBinding, M>() {

    // true when the first image slot was picked, false for the second
    var fromCamera: Boolean = false
    /**
     * Depends on viewClick having set fromCamera before the picker opened, because the picked URL
     * goes into the slot that flag names.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        PhotoPicker.onPickResult(this, requestCode, resultCode, intent) {
            if (fromCamera) {
                requireViewModel<M>().img1Url.set(it)
            } else {
                requireViewModel<M>().img2Url.set(it)
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    open fun showPhotoOptions(camera: Boolean) {
        PhotoPicker.showOptions(this)
    }

    abstract fun buildAuthUI(bean: T?): AuthUIBean

    override fun initEvents() {
        requireViewModel<M>()
            .beanLiveData
            .observe(this, AuthInfoObserver())
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentArtificialIdAuthBinding {
        return FragmentArtificialIdAuthBinding.inflate(inflater, container, false)
    }

    override fun viewClick(view: View) {
        if (view == binding<FragmentArtificialIdAuthBinding>().sdvPhoto1) {
            fromCamera = true
            showPhotoOptions(true)
        } else if (view == binding<FragmentArtificialIdAuthBinding>().sdvPhoto2) {
            fromCamera = false
            showPhotoOptions(false)
        } else if (view == binding<FragmentArtificialIdAuthBinding>().ivPhoto1Icon) {
            // Setting the URL to null removes the picked image for that slot.
            requireViewModel<M>().img1Url.set(null)
        } else if (view == binding<FragmentArtificialIdAuthBinding>().ivPhoto2Icon) {
            requireViewModel<M>().img2Url.set(null)
        }
    }

    /**
     * Inner, so it can reach the fragment's binding and buildAuthUI; a null bean is passed on too,
     * so each buildAuthUI must accept null.
     */
    inner class AuthInfoObserver : Observer<T?> {
        override fun onChanged(it: T?) {
            binding<FragmentArtificialIdAuthBinding>().ui = buildAuthUI(it)
        }
    }
}
