package kotlinx.android.synthetic.main.activity_web_category

import android.app.Activity
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenberia.livestreetview.R

// Views of activity_web_category, found by id on each access, as Kotlin Android Extensions did.
val Activity.cat_rv: RecyclerView get() = findViewById(R.id.cat_rv)
val Activity.banner: ImageView get() = findViewById(R.id.banner)
