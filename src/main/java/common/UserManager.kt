/*
 * One shared LiveData that holds no value until something sets an Info.
 */
package common

import androidx.lifecycle.MutableLiveData

/**
 * The signed-in user's face check state that FaceLiveSdk.openFaceLiveService sets once the face
 * image is submitted (auth_self 1), when a state is held.
 */
object UserManager {
    class Info(var auth_self: Int = 0)

    val info = MutableLiveData<Info>()
}
