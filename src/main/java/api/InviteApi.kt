package api

import retrofit2.http.POST

/**
 * The invite share report of InviteDialog.
 */
interface InviteApi {

    /** Tells the server that the signed-in user shared the invite link. */
    @POST("common/reportShare")
    suspend fun reportShare(): String
}
