/*
 * Inflates the ID verification layout and pairs it with IdAuthViewModel through the base class's
 * type parameters.
 */
package com.lorledor.mine.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.mine.databinding.FragmentIdAuthBinding
import com.lorledor.mine.viewmodel.IdAuthViewModel

class IdAuthFragment : PsnBindingFragment<FragmentIdAuthBinding, IdAuthViewModel>() {
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentIdAuthBinding {
        return FragmentIdAuthBinding.inflate(inflater, container, false)
    }
}
