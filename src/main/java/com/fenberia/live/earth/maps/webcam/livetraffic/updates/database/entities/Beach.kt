/*
 * Defines a Room row for beach webcams in table beach_table, with one column per property.
 * Inserting a row with a null id lets SQLite assign the id.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Queries must use the column name url for mpegUrl. lat and lon are stored as text and default to
 * empty strings.
 */
@Entity(tableName = "beach_table")
data class Beach(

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
