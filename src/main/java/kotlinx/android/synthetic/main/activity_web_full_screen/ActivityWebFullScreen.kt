package kotlinx.android.synthetic.main.activity_web_full_screen

import android.app.Activity
import android.webkit.WebView
import android.widget.ProgressBar
import com.fenberia.livestreetview.R

// Views of activity_web_full_screen, found by id on each access, as Kotlin Android Extensions did.
val Activity.webview: WebView get() = findViewById(R.id.webview)
val Activity.progress_bar: ProgressBar get() = findViewById(R.id.progress_bar)
