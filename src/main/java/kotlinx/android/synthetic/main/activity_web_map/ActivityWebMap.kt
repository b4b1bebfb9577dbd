package kotlinx.android.synthetic.main.activity_web_map

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.fenberia.livestreetview.R

// Views of activity_web_map, found by id on each access, as Kotlin Android Extensions did.
val Activity.menu: ImageView get() = findViewById(R.id.menu)
val Activity.screen_title: TextView get() = findViewById(R.id.screen_title)
