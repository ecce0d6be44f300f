/*
 * Builds the main screen as a pager of fragments that only the bottom bar drives. Each entry in
 * tabs is both a bar tab index and a pager position, so the bar, the adapter and the page callback
 * stay in step only because all three read the same list.
 */
package com.lanlazo.sddq

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.aryhkj.sdsjwxdt.R
import com.lanlazo.sddq.databinding.ActivityMainBinding
import com.lanlazo.sddq.earth.EarthFragment
import com.lanlazo.sddq.live.LiveFragment
import com.lanlazo.sddq.magnetic.MagneticFragment
import com.lanlazo.sddq.mine.MineFragment
import com.lanlazo.sddq.tdtearth.TdtEarthFragment
import com.solneto.xbqsdk.component.activity.VBActivity

/** The start: one tab of the bottom bar per screen fragment, shown in the view pager. */
class MainActivity : VBActivity<ActivityMainBinding>() {

    /**
     * Reordering this list moves a label and its page together. A factory runs each time the
     * adapter needs a new fragment for a position, and no fragment instance is held here.
     */
    private val tabs: List<Pair<Int, () -> Fragment>> = listOf(
        R.string.tab_earth to ::EarthFragment,
        R.string.tab_tdt_earth to ::TdtEarthFragment,
        R.string.tab_streetview to { NavHostFragment.create(R.xml.nav_streetview) },
        R.string.tab_live to ::LiveFragment,
        R.string.tab_magnetic to ::MagneticFragment,
        R.string.tab_mine to ::MineFragment,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With swiping off, the page changes only through the bar or when the pager restores its
        // state.
        binding.viewPager.isUserInputEnabled = false
        // Keeps every tab's page attached, so a fragment is visible again when it is resumed (MagneticFragment listens then).
        binding.viewPager.offscreenPageLimit = tabs.size - 1
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size
            override fun createFragment(position: Int) = tabs[position].second()
        }
        tabs.forEach { binding.bottomBar.addTab(getString(it.first)) }
        // Passing false jumps straight to the page instead of scrolling through the pages between.
        binding.bottomBar.onTabSelected = { binding.viewPager.setCurrentItem(it, false) }
        binding.bottomBar.select(0)
        // A recreated activity's pager restores its page later; the bar follows it.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The bar is selected only when its index differs, so a page it already shows is
                // not selected a second time.
                if (binding.bottomBar.selectedIndex != position) binding.bottomBar.select(position)
            }
        })
    }
}
