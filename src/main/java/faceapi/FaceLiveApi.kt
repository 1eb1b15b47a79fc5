/*
 * Retrofit declarations for the face check. Each method is a suspend call: the two ticket calls
 * return a Ticket, one with no form body and one posting name and id_number as form fields, and
 * submit posts the image URL as img_url and returns a String.
 */
package faceapi

import com.lorledor.facelive.entity.Ticket
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The face verification endpoints of FaceLiveSdk: a ticket for a face check of the signed-in
 * user, a ticket for a real-name check (name and ID number), and the submit of the face image.
 */
interface FaceLiveApi {
    @POST("user/verify/getFaceTicket")
    suspend fun getTicket(): Ticket

    @POST("user/verify/getIdFaceTicket")
    @FormUrlEncoded
    suspend fun getIdTicket(@Field("name") name: String, @Field("id_number") idNumber: String): Ticket

    /** Submits the uploaded face image (its URL). */
    @POST("user/verify/setByFace")
    @FormUrlEncoded
    suspend fun submit(@Field("img_url") imgUrl: String): String
}
