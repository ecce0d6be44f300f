/*
 * Builds a title from the cached current city and loads a city-specific map page in a WebView. The
 * intent's type chooses which page template is used.
 */
package com.lanlazo.sddq.subwaybus

import android.net.Uri
import android.os.Bundle
import android.webkit.WebViewClient
import com.lanlazo.sddq.databinding.ActivitySubwayBusBinding
import com.solneto.xbqsdk.component.activity.VBActivity
import unnamed.ClickDispatcher
import unnamed.LocationCache
import unnamed.LoginState

/** The subway map (type 1) or the bus lines (type 2) of the current city: the config's page with the city in it. */
class SubwayBusActivity : VBActivity<ActivitySubwayBusBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing type defaults to 1, and any value other than 1 shows bus lines.
        val subway = intent.getIntExtra("type", 1) == 1
        val city = LocationCache.currentLocation().city
        binding.title.text = city + if (subway) "地铁图" else "公交线路"
        binding.back.setOnClickListener(ClickDispatcher(this, 0xF))
        val url = if (subway) LoginState.getString("mapvr_subway_url", "https://map.baidu.com/mobile/webapp/subway/show/city=%s")
        else LoginState.getString("mapvr_bus_url", "https://map.baidu.com/mobile/webapp/search/search/qt=s&wd=%s公交")
        binding.web.settings.javaScriptEnabled = true
        // A WebViewClient keeps link navigation inside this WebView rather than handing it to a
        // browser.
        binding.web.webViewClient = WebViewClient()
        // The template's %s is replaced by the URL-encoded city.
        binding.web.loadUrl(url.format(Uri.encode(city)))
    }
}
