/*
 * Room entity for all_table; each row holds text columns for country, city, name, url, thumbnail,
 * flag, lat and lon, plus an integer dataid.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "all_table")
data class All(
    @PrimaryKey(autoGenerate = true) var id: Long?,
    @ColumnInfo(name = "country") var country: String,
    @ColumnInfo(name = "thumbnail") var thumbnail: String,
    @ColumnInfo(name = "flag") var flag: String,
    @ColumnInfo(name = "city") var city: String,
    @ColumnInfo(name = "name") var name: String,
    @ColumnInfo(name = "dataid") var dataid: Int,
    @ColumnInfo(name = "url") var mpegUrl: String,
    @ColumnInfo(name = "lat") var lat: String,
    @ColumnInfo(name = "lon") var lon: String
) {
    /**
     * A no-argument constructor that fills every text column with an empty string, sets dataid to
     * 0 and leaves the id null.
     */
    constructor() : this(null, "", "", "","", "",0, "", "", "")
}
