/*
 * Notification screen that only supplies its view binding to go with NotificationViewModel.
 * Inflating with false keeps the view from being attached to the container during inflation.
 */
package com.lorledor.mine.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.mine.databinding.FragmentNotificationBinding
import com.lorledor.mine.viewmodel.NotificationViewModel

class NotificationFragment : PsnBindingFragment<FragmentNotificationBinding, NotificationViewModel>() {
    override fun inflate(inflater: LayoutInflater, group: ViewGroup?): FragmentNotificationBinding =
        FragmentNotificationBinding.inflate(inflater, group, false)
}
