package com.lorledor.mine.fragment

/**
 * The user home page as the more menu's actions (unmatch, report) reach it.
 */
class ViewClickHandler(val fragment: UserHomeFragment)
