/*
 * Extension properties giving an Image's crop-rectangle width and height in pixels, read from
 * cropRect and therefore limited to API 21 and above.
 */
package com.obvonex.android.cameraviewex.extension

import android.media.Image
import android.os.Build

import androidx.annotation.RequiresApi

val Image.cropWidth
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP) get() = cropRect.width()

val Image.cropHeight
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP) get() = cropRect.height()
