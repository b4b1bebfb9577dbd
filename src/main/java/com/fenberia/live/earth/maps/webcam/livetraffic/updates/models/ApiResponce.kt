/*
 * Gson response model: the top level holds a result count and a list of geonames entries, and each
 * entry carries place, country, administrative and feature-class fields plus a nested AdminCodes1
 * object. Each SerializedName gives the exact JSON key, so a Kotlin property can be renamed
 * freely, but changing the annotation string breaks the mapping.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ApiResponce {
    @Expose
    @SerializedName("totalResultsCount")
    var totalResultsCount: Int? = null

    /**
     * Stays null rather than empty when the "geonames" key is absent, so callers must null-check
     * before iterating.
     */
    @Expose
    @SerializedName("geonames")
    var geonames: List<Geoname>? = null

    inner class Geoname {
        @Expose
        @SerializedName("adminCode1")
        var adminCode1: String? = null

        @Expose
        @SerializedName("lng")
        var lng: String? = null

        @Expose
        @SerializedName("geonameId")
        var geonameId: Int? = null

        @Expose
        @SerializedName("toponymName")
        var toponymName: String? = null

        @Expose
        @SerializedName("countryId")
        var countryId: String? = null

        @Expose
        @SerializedName("fcl")
        var fcl: String? = null

        @Expose
        @SerializedName("population")
        var population: Int? = null

        @Expose
        @SerializedName("countryCode")
        var countryCode: String? = null

        @Expose
        @SerializedName("name")
        var name: String? = null

        @Expose
        @SerializedName("fclName")
        var fclName: String? = null

        @Expose
        @SerializedName("adminCodes1")
        var adminCodes1: AdminCodes1? = null

        @Expose
        @SerializedName("countryName")
        var countryName: String? = null

        @Expose
        @SerializedName("fcodeName")
        var fcodeName: String? = null

        @Expose
        @SerializedName("adminName1")
        var adminName1: String? = null

        @Expose
        @SerializedName("lat")
        var lat: String? = null

        @Expose
        @SerializedName("fcode")
        var fcode: String? = null
    }

    /**
     * Maps the nested "adminCodes1" object, reading only its "ISO3166_2" key.
     */
    inner class AdminCodes1 {
        @Expose
        @SerializedName("ISO3166_2")
        var isO31662: String? = null
    }
}
