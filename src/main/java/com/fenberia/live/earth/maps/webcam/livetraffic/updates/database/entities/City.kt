/*
 * Defines a Room row in table city with the same columns as Beach. Each table assigns its own ids,
 * so a Beach and a City can have the same id.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The table city has a column also named city. mpegUrl is stored under the column url, and dataid
 * defaults to 0 when not set.
 */
@Entity(tableName = "city")
data class City(

    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,

    @ColumnInfo(name = "country") var country: String = "",

    @ColumnInfo(name = "thumbnail") var thumbnail: String = "",

    @ColumnInfo(name = "flag") var flag: String = "",

    @ColumnInfo(name = "city") var city: String = "",

    @ColumnInfo(name = "name") var name: String = "",

    @ColumnInfo(name = "dataid") var dataid: Int = 0,

    @ColumnInfo(name = "url") var mpegUrl: String = "",

    @ColumnInfo(name = "lat") var lat: String = "",

    @ColumnInfo(name = "lon") var lon: String = "",
)
