/*
 * Plain holder pairing an image Int, a title and a type Int.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.models

data class ExploreMoreModel(
    val image: Int? = null,
    val title: String? = null,
    val type: Int? = null
)
