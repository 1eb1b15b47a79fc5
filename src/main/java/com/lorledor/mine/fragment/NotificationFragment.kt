package com.lorledor.mine.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.mine.databinding.FragmentNotificationBinding

class NotificationFragment : PsnBindingFragment() {
    /**
     * Only supplies the layout; all behaviour comes from PsnBindingFragment.
     */
    override fun inflate(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding =
        FragmentNotificationBinding.inflate(inflater, group, false)
}
