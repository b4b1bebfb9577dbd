package com.fenberia.live.earth.maps.webcam.livetraffic.updates.models

import com.google.gson.annotations.SerializedName

/**
 * A bundled camera list: the JSON object {"items": [...]}. items is null when the key is absent.
 */
data class Response(
    @SerializedName("items") val items: List<ItemsItem?>? = null
)
