package kotlinx.android.synthetic.main.activity_web_detail

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenberia.livestreetview.R

// Views of activity_web_detail, found by id on each access, as Kotlin Android Extensions did.
val Activity.web_rv: RecyclerView get() = findViewById(R.id.web_rv)
val Activity.name_desc: TextView get() = findViewById(R.id.name_desc)
val Activity.fullscreen: View get() = findViewById(R.id.fullscreen)
val Activity.location: View get() = findViewById(R.id.location)
val Activity.streetviewImg: View get() = findViewById(R.id.streetviewImg)
val Activity.weatherImg: View get() = findViewById(R.id.weatherImg)
