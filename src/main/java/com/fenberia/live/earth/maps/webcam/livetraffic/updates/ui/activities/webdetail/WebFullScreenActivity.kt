package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.webdetail

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.fenberia.livestreetview.R

import kotlinx.android.synthetic.main.activity_web_full_screen.*

class WebFullScreenActivity : AppCompatActivity() {

    var url = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_full_screen)
        if (intent != null) {
            // The launching intent must carry a "url" string extra. Without it this line throws.
            url = intent.getStringExtra("url")!!
            initWebView()
        }

    }

    private fun initWebView() {
        webview.settings.setSaveFormData(false)
        webview.settings.loadWithOverviewMode = true
        webview.settings.useWideViewPort = true
        webview.setBackgroundColor(resources.getColor(android.R.color.black))
        webview.clearFormData()
        webview.clearCache(true)
        webview.clearHistory()
        webview.settings.javaScriptEnabled = true
        webview.webViewClient = object : WebViewClient() {
            // Every navigation is loaded in this same WebView. Returning true stops it leaving for
            // another app.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                webview.loadUrl(url)
                return true
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                // History is cleared on each resource load, so the WebView keeps no back stack.
                webview.clearHistory()
            }

            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)

            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // The progress bar is hidden once the page, including its image, has loaded.
                progress_bar.visibility = View.GONE
                super.onPageFinished(view, url)
            }
        }
        // The URL is shown as an image inside built HTML rather than loaded as a page itself. The
        // HTML goes in as it is: as a data URL, a '#' would end it and '%' escapes would be decoded.
        webview.loadDataWithBaseURL(null, getHtmlData(url), "text/html", "UTF-8", null)
    }

    // Wraps the image URL in a minimal black HTML page
    private fun getHtmlData(data: String): String {
        // Encoding keeps a quote or bracket in the URL from ending the src attribute. For example,
        // "a&b" becomes "a&amp;b".
        val imgTag =
            "<img id='imgsrc' onload='dismissProgress();'  src='" + TextUtils.htmlEncode(data) + "' alt='No Video Found' class='w3-image' class='w3-image' style='width:100%; height:50' align='center'  height=350 />"
        val header =
            "<!DOCTYPE html>\n<html><meta charset=\"UTF-8\">\n<meta name='viewport' content='width=device-width, initial-scale=1'><head>  <title title='Index'></title></head><body bgcolor='#000'><script>\n" +
                    "function dismissProgress() {\n" +
                    "Android.dismissProgress(0);" +
                    "}\n" +
                    "</script>\n"
        val footer = "</body></html>"
        return header + imgTag + footer
    }

    override fun onResume() {
        super.onResume()
        webview.onResume()
    }

    override fun onPause() {
        super.onPause()
        webview.onPause()
    }

    override fun onDestroy() {
        // The WebView is destroyed before the activity's own teardown.
        webview.destroy()
        super.onDestroy()
    }
}
