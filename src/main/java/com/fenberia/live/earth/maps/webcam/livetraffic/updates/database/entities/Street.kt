package com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Same fields as Beach and City, kept in a separate table named street. A null id lets Room assign
 * a new key on insert.
 */
@Entity(tableName = "street")
data class Street(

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
