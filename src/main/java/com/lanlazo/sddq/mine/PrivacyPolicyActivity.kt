/*
 * Opens a bundled HTML asset in a WebView, under a title and with a back button that finishes the
 * activity. Callers build the intent with intent(), which puts both extras.
 */
package com.lanlazo.sddq.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lanlazo.sddq.databinding.ActivityPrivacyPolicyBinding
import dagger.hilt.android.AndroidEntryPoint

/** Shows the privacy policy, user agreement or VIP agreement page named by the intent, under its title. */
@AndroidEntryPoint
class PrivacyPolicyActivity : Hilt_PrivacyPolicyActivity<ActivityPrivacyPolicyBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleText.text = intent.getStringExtra(EXTRA_TITLE)
        // The page extra is a file name under the app's assets; without it the URL ends in null.
        binding.webView.loadUrl("file:///android_asset/${intent.getStringExtra(EXTRA_PAGE)}")
        binding.backButton.setOnClickListener { finish() }
    }

    companion object {
        const val EXTRA_TITLE = "title"
        const val EXTRA_PAGE = "page"

        /**
         * title is a string resource id, resolved here, so the activity receives plain text.
         */
        fun intent(context: Context, title: Int, page: String): Intent = Intent(context, PrivacyPolicyActivity::class.java)
            .putExtra(EXTRA_TITLE, context.getString(title))
            .putExtra(EXTRA_PAGE, page)
    }
}
