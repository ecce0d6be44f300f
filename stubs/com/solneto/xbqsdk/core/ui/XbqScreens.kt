/* Stand-in for the maker's SDK (not served): its own screens, each a plain page that shows its title. */
package com.solneto.xbqsdk.core.ui

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

open class XbqScreen(private val name: String = "") : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = intent.getStringExtra("title") ?: name; textSize = 20f; gravity = Gravity.CENTER })
    }
}

class XbqFeedbackActivity : XbqScreen("意见反馈")

/** The SDK's lists (personal information collected, other SDKs), titled by the intent. */
class XbqPageActivity : XbqScreen()
