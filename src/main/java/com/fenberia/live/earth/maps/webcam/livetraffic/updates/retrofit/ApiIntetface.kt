/*
 * Describes a searchJSON GET whose three arguments become the q, maxRows and username query
 * parameters, returning a Call that yields ApiResponce.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.retrofit

import com.fenberia.live.earth.maps.webcam.livetraffic.updates.models.ApiResponce

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiIntetface {
    @GET("searchJSON")
    fun getWord(
        @Query("q") searchWord: String,
        @Query("maxRows") maxRows: String,
        @Query("username") username: String
    ): Call<ApiResponce>
}
