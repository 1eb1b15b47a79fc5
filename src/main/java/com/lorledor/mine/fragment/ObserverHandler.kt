package com.lorledor.mine.fragment

/**
 * The user home page as its observers' actions (the greeting sent from the match dialog) reach it.
 */
class ObserverHandler(val fragment: UserHomeFragment)
