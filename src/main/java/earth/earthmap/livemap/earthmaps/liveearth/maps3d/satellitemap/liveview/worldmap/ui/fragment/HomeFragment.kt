/*
 * Runs the home screen, a two-page pager whose tabs list live cams and favourites. The cam list
 * comes from the "test_cams" remote-config JSON, decoded once by Gson. The favourites list is
 * refilled each time the favourites DAO's observed list emits. A search bar filters whichever tab
 * YoutubeActivity.selectedTab names by a case-insensitive title match, swaps the result into that
 * tab's adapter and shows or hides the tab's empty view. A popup switches each tab between grid
 * and list and saves the choice under "cam1" or "fav1". The binding exists only between
 * onCreateView and onDestroyView, and every listener set up in onViewCreated reads it.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.tabs.TabLayout

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.response.CamDetails
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.FavouritesData
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.YoutubeActivity
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.utils.RemoteConfig.RemoteAdSettings

import app.adapter.CamAdapter
import app.adapter.FavouritesAdapter
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding.FragmentHomeBinding
import com.google.gson.Gson
import androidx.viewpager.widget.ViewPager
import storage.PreferenceStore
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.viewmodel.LocationSearchViewModel
import app.viewmodel.AdSettingsViewModel
import app.listeners.FavouriteClickListener
import app.viewmodel.PageViewModel

import java.util.ArrayList
import java.util.Locale

class HomeFragment : Fragment() {

    /**
     * Backing field for binding; it holds a value only from onCreateView until onDestroyView
     * clears it.
     */
    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws if read while _binding is null, so callbacks that run after onDestroyView must not
     * reach it.
     */
    val binding get() = _binding!!

    /**
     * Resolved through Koin on first use, which is the remote-config read in onViewCreated.
     */
    private val remoteConfigViewModel: AdSettingsViewModel by lazy {
        getViewModel<AdSettingsViewModel>()
    }
    /**
     * Resolved on first use in onViewCreated; its repository supplies both the updating flag and
     * the favourites DAO.
     */
    val camsViewModel: PageViewModel by lazy {
        getViewModel<PageViewModel>()
    }
    /**
     * Replaced on every initCamAdapter call and stays null when the config has no cams, so every
     * ?. call on it then does nothing.
     */
    @JvmField var camAdapter: CamAdapter? = null
    private var favouritesAdapter: FavouritesAdapter? = null
    /**
     * Created in onViewCreated; until then every preference read below yields null and falls to
     * the list-layout branch.
     */
    @JvmField var preferences: PreferenceStore? = null

    /**
     * Page index of the cams tab in the pager; the favourites index is FAVOURITES_TAB in the
     * companion.
     */
    private val CAMS_TAB = 0

    /**
     * True while the search bar replaces the title row; the search icon, the SearchView's own
     * listeners and hideSearchBar keep it in step.
     */
    private var isSearchActive = false
    /**
     * Guards showPopupWindow for two seconds after each opening.
     */
    private var isPopupShown = false
    /**
     * The full cam list from remote config; every search filters it and every empty query restores
     * it.
     */
    @JvmField var allCams: ArrayList<CamDetails>? = arrayListOf()
    /**
     * Refilled in place on each favourites emission, so the search filters always read the latest
     * rows.
     */
    private var allFavourites: ArrayList<FavouritesData> = arrayListOf()
    /**
     * Reused result buffer for cam searches, cleared at the start of every query callback.
     */
    private var filteredCams: ArrayList<CamDetails> = arrayListOf()
    private var filteredFavourites: ArrayList<FavouritesData> = arrayListOf()
    @JvmField
    var popupWindow: PopupWindow? = null

    /**
     * Requests an ad from the activity's loading controller and locks the activity to portrait
     * before inflating the layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        (requireActivity() as YoutubeActivity).loadingController?.showAd(true, 3)
        (requireActivity() as YoutubeActivity).requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Wires the pager, both recyclers, search, popup and back handling, then loads cams from
     * config and starts observing favourites.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.e("YOUTUBE_TEST", " hOMEFRAGMENT")
        preferences = PreferenceStore(requireContext())
        // Fresh result buffers for each new view, so a recreated view never starts with an old
        // search's results.
        filteredCams = arrayListOf()
        filteredFavourites = arrayListOf()
        val repository = camsViewModel.repository
        // Reads the repository's current isUpdating value once; if it has never been set,
        // updating is reset to false so a stale true from an earlier cam tap is not assumed.
        if (repository.isUpdating.value == null) {
            camsViewModel.setUpdating(false)
        }

        // The back arrow goes through the same ordered checks as handleBackPress.
        binding.ivBack.setOnClickListener { handleBackPress() }

        // The title source is set before setupWithViewPager on the next line, because that call
        // builds the tabs from the pager adapter's page titles.
        binding.smartViewPager.mAdapter.titleProvider = ::getTitles

        binding.tabLayout.setupWithViewPager(binding.smartViewPager)

        // Set the initial layout manager for camsRecycler
        binding.rvCams.layoutManager = if (preferences?.sharedPreferences?.getInt("cam1", 0) == 1) {
            // "cam1" equal to 1 gives a two-column grid; 0 (never saved) or 2 gives a
            // single-column list.
            GridLayoutManager(requireActivity(), 2)
        } else {
            LinearLayoutManager(requireActivity())
        }

        // Set the initial layout manager for favsRecycler
        binding.rvFavourites.layoutManager = if (preferences?.sharedPreferences?.getInt("fav1", 0) == 1) {
            // The same rule for favourites: "fav1" equal to 1 is a grid, any other value a list.
            GridLayoutManager(requireActivity(), 2)
        } else {
            LinearLayoutManager(requireActivity())
        }

        // The favourites tab's adapter: its rows come from observeFavourites, its layout from
        // "fav1" (1 grid, 2 list, as for the cams); a tap opens the cam at that row of the list
        // the adapter shows now.
        favouritesAdapter = FavouritesAdapter(requireActivity(), arrayListOf(), null, camsViewModel,
            if (preferences?.sharedPreferences?.getInt("fav1", 0) == 1) 1 else 2)
        binding.rvFavourites.adapter = favouritesAdapter
        // Each tap builds a FavouriteClickListener over the adapter's items at that moment, so
        // filtered rows map to the favourite actually shown.
        favouritesAdapter?.listener = FavouritesAdapter.OnFavouriteClickListener { position, v ->
            FavouriteClickListener(this, favouritesAdapter!!.items).onItemClick(position, v)
        }
        // Decodes the config string into RemoteAdSettings; the ?. on the next line covers a null
        // parse result.
        val remoteAdSettings = Gson().fromJson(
            remoteConfigViewModel.dataRepository.remoteConfig.getString("test_cams"),
            RemoteAdSettings::class.java
        )
        val allCamsData = remoteAdSettings?.livecamdebug
        // A missing or empty "test_cams" config leaves allCams empty; the empty-query branches
        // of both search callbacks then show no cams.
        if (allCamsData != null && allCamsData.isNotEmpty()) {
            // Keeps the config list as the unfiltered source for later searches.
            allCams = allCamsData
            if (preferences?.sharedPreferences?.getInt("cam1", 0) == 1) {
                // Example: "cam1" = 1 builds the adapter with layout value 1 (grid); 0 or 2 builds
                // it with 2 (list), matching the recycler's layout manager set above.
                initCamAdapter(allCams!!, 1)
                camAdapter?.cams = allCamsData
                camAdapter?.notifyDataSetChanged()
            } else {
                initCamAdapter(allCams!!, 2)
                camAdapter?.cams = allCamsData
                camAdapter?.notifyDataSetChanged()
            }
        } else {
            // With no cams the recycler is hidden and llCams, the view shown when there is nothing
            // to list, takes its place.
            binding.rvCams.visibility = View.GONE
            binding.llCams.visibility = View.VISIBLE
        }

        // The search icon flips search mode; toggleSearchBar then shows or restores the title row
        // to match.
        binding.searchClick.setOnClickListener {
            isSearchActive = !isSearchActive
            toggleSearchBar()
        }

        // Passing 0 hides llFavourites after every emission from this observer.
        observeFavourites(0)
        // The switch-view icon opens the grid/list popup, which is limited to one opening per two
        // seconds.
        binding.ivSwitchView.setOnClickListener { showPopupWindow() }

        binding.smartViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Records the page in the activity-wide selectedTab, which search, the popup and back
            // handling all read to pick a tab.
            override fun onPageSelected(position: Int) {
                YoutubeActivity.selectedTab = position
                // Leaving a tab ends any search and closes the popup, so neither acts on the wrong
                // list.
                if (isSearchActive) {
                    hideSearchBar()
                }
                popupWindow?.dismiss()
                // Returning to cams puts the full list back, dropping any earlier filter.
                if (position == CAMS_TAB) { // All Cams tab selected
                    allCams?.let {
                        // Show all cams in the camAdapter
                        camAdapter?.setCams(it)
                        binding.llCams.visibility = View.GONE
                    }
                } else { // Favourites tab selected
                    // Each switch to favourites registers one more observer that hides
                    // llFavourites on every emission.
                    observeFavourites(0)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Bolds the first tab's label at start by walking TabLayout's child views: child 0 holds
        // one LinearLayout per tab, and child 1 of that is the label; the casts throw if that
        // layout differs.
        val tabs: TabLayout = binding.tabLayout
        val vg: ViewGroup = tabs.getChildAt(0) as ViewGroup
        var tabChild: LinearLayout = vg.getChildAt(0) as LinearLayout
        var tabTextView: TextView = tabChild.getChildAt(1) as TextView
        tabTextView.setTypeface(tabTextView.typeface, Typeface.BOLD)

        // Keeps the bold style on the selected tab only, using the same child walk by tab
        // position.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab) {
                tabChild = (binding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(
                    tab.position
                ) as LinearLayout
                tabTextView = tabChild.getChildAt(1) as TextView
                // A null typeface with NORMAL resets the label to the default face, removing the
                // bold.
                tabTextView.setTypeface(null, Typeface.NORMAL)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tabChild = (binding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(
                    tab!!.position
                ) as LinearLayout
                tabTextView = tabChild.getChildAt(1) as TextView
                tabTextView.setTypeface(tabTextView.typeface, Typeface.BOLD)
            }
        })

        binding.sv11.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Runs on submit: a non-empty query filters the current tab, an empty one restores its
            // full list, and returning false leaves SearchView's default submit handling in place.
            override fun onQueryTextSubmit(query: String): Boolean {
                println("QueryTextSubmit")

                // Both buffers are cleared first so results from an earlier query never carry
                // over.
                filteredCams.clear()
                filteredFavourites.clear()

                if (query.isNotEmpty()) {
                    if (YoutubeActivity.selectedTab == CAMS_TAB) {
                        allCams?.let {
                            // Matching lowercases both sides. Example: query "Beach" and title
                            // "Sunset Beach" give "sunset beach" containing "beach", so the cam is
                            // kept.
                            synchronized(it) {
                                it.forEach { item ->
                                    if (item.title?.lowercase(Locale.getDefault())!!
                                            .contains(query.lowercase(Locale.ROOT))
                                    ) {
                                        filteredCams.add(item)
                                    }
                                }
                            }
                        }

                        // Matches replace the adapter's list; no matches leave it empty and show a
                        // toast.
                        if (!filteredCams.isNullOrEmpty()) {
                            camAdapter?.cams = filteredCams
                            camAdapter?.notifyDataSetChanged()
                        } else {
                            filteredCams.let {
                                camAdapter?.cams = it
                                camAdapter?.notifyDataSetChanged()
                            }
                            Toast.makeText(
                                requireContext(), "No search found", Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        // The favourites branch uses the same title match against the latest
                        // observed favourites.
                        if (allFavourites.isNotEmpty()) {
                            synchronized(allFavourites) {
                                allFavourites.forEach { item ->
                                    if (item.title?.lowercase(Locale.getDefault())!!
                                            .contains(query.lowercase(Locale.ROOT))
                                    ) {
                                        filteredFavourites.add(item)
                                    }
                                }
                            }
                        }
                        // With no matching favourite the adapter is emptied and llFavourites is
                        // shown.
                        if (filteredFavourites.isNullOrEmpty()) {
                            Toast.makeText(
                                requireContext(), "No search found", Toast.LENGTH_SHORT
                            ).show()
                            filteredFavourites.let {
                                favouritesAdapter?.items = it
                                favouritesAdapter?.notifyDataSetChanged()
                                binding.llFavourites.visibility = View.VISIBLE
                            }
                        } else {
                            filteredFavourites.let {
                                favouritesAdapter?.items = it
                                favouritesAdapter?.notifyDataSetChanged()
                            }
                        }
                    }
                } else {
                    // An empty submit puts back the full list of the current tab.
                    if (YoutubeActivity.selectedTab == CAMS_TAB) {
                        camAdapter?.cams = allCams!!
                        camAdapter?.notifyDataSetChanged()
                    } else {
                        allFavourites.let {
                            favouritesAdapter?.items = it
                            favouritesAdapter?.notifyDataSetChanged()
                        }
                    }
                }
                // Drops focus from the query field once a submit has been handled.
                binding.sv11.clearFocus()
                return false
            }

            // Runs on every keystroke. Empty text restores the current tab's full list, and any
            // other text filters it as submit does but also sets the empty view's visibility.
            override fun onQueryTextChange(newText: String): Boolean {
                println("QueryTextChanged")
                filteredCams.clear()
                filteredFavourites.clear()
                if (newText.isEmpty()) {
                    if (newText != null) {
                        if (newText.isEmpty()) {
                            if (YoutubeActivity.selectedTab == CAMS_TAB) {
                                // Clearing the text on the cams tab restores every cam and hides
                                // llCams.
                                camAdapter?.cams = allCams!!
                                camAdapter?.notifyDataSetChanged()
                                binding.llCams.visibility = View.GONE
                            } else {
                                // With no favourites saved the empty view stays visible; otherwise
                                // the full list returns and it is hidden.
                                if (allFavourites.isNullOrEmpty()) {
                                    binding.llFavourites.visibility = View.VISIBLE
                                } else {
                                    favouritesAdapter?.items = allFavourites
                                    favouritesAdapter?.notifyDataSetChanged()
                                    binding.llFavourites.visibility = View.GONE
                                }
                            }
                        }
                    }
                } else {
                    if (YoutubeActivity.selectedTab == CAMS_TAB) {
                        // Example: typing "pa" keeps titles containing "pa" in any case, such as
                        // "Paris Square" and "Japan Port".
                        allCams?.let {
                            synchronized(it) {
                                it.forEach { item ->
                                    if (item.title?.lowercase(Locale.getDefault())!!
                                            .contains(newText.lowercase(Locale.ROOT))
                                    ) {
                                        filteredCams.add(item)
                                    }
                                }
                            }
                        }


                        // When filtering cams
                        if (filteredCams.isEmpty()) {
                            // Shows the empty cam list, a toast and llCams together when nothing
                            // matches.
                            filteredCams.clear()
                            camAdapter?.cams = filteredCams
                            camAdapter?.notifyDataSetChanged()
                            Toast.makeText(requireActivity(), "No search found", Toast.LENGTH_SHORT)
                                .show()
                            binding.llCams.visibility = View.VISIBLE
                        } else {
                            // Matches replace the list and llCams is hidden again, so deleting
                            // characters after an empty result brings the rows back.
                            camAdapter?.cams = filteredCams
                            camAdapter?.notifyDataSetChanged()
                            binding.llCams.visibility = View.GONE
                        }
                    } else {
                        // Filters the observed favourites by title as the cams branch does.
                        allFavourites.let {
                            synchronized(it) {
                                it.forEach { item ->
                                    if (item.title?.lowercase(Locale.getDefault())!!.contains(
                                            newText.lowercase(Locale.ROOT)
                                        )
                                    ) {
                                        filteredFavourites.add(item)
                                    }
                                }
                            }
                        }


                        // When filtering favourites
                        if (filteredFavourites.isNullOrEmpty()) {
                            filteredFavourites.clear()
                            favouritesAdapter?.items = filteredFavourites
                            favouritesAdapter?.notifyDataSetChanged()
                            Toast.makeText(
                                requireActivity(),
                                getString(R.string.no_search),
                                Toast.LENGTH_SHORT
                            ).show()
                            // llFavourites is shown only while the filter has no match; the else
                            // branch hides it again.
                            binding.llFavourites.visibility = View.VISIBLE
                        } else {
                            filteredFavourites.let {
                                favouritesAdapter?.items = it
                                favouritesAdapter?.notifyDataSetChanged()
                                binding.llFavourites.visibility = View.GONE
                            }
                        }
                    }
                }
                return false
            }
        })

        // Fires when the SearchView's own icon expands it; enters search mode and darkens the
        // search field's background.
        binding.sv11.setOnSearchClickListener {
            isSearchActive = true
            binding.searchClick.visibility = View.GONE
            binding.sv11.visibility = View.VISIBLE
            binding.ivSwitchView.visibility = View.GONE
            binding.tvTitleApp1.visibility = View.GONE
            binding.sv11.setBackgroundColor(requireActivity().resources.getColor(R.color.black_gradated))
        }

        // Leaves search mode and restores the title row; returning false lets SearchView also run
        // its default close.
        binding.sv11.setOnCloseListener {
            isSearchActive = false
            binding.searchClick.visibility = View.VISIBLE
            binding.sv11.visibility = View.GONE
            binding.ivSwitchView.visibility = View.VISIBLE
            binding.tvTitleApp1.visibility = View.VISIBLE
            binding.sv11.setBackgroundColor(requireActivity().resources.getColor(R.color.white))
            binding.sv11.clearFocus()

            false
        }

        // search_plate is the SearchView's internal query container; the ?. skips the change if
        // that view is not found.
        val searchPlate = binding.sv11.findViewById<View>(R.id.search_plate)
        searchPlate?.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Checks run in a fixed order: favourites tab, then open search, then open popup, and only
     * then the activity's back. Example: on favourites with search open, one press moves to cams,
     * and onPageSelected then also hides the search.
     */
    fun handleBackPress() {
        if (YoutubeActivity.selectedTab == 1) {
            binding.smartViewPager.currentItem = 0
        } else if (isSearchActive) {
            hideSearchBar()
        } else if (popupWindow != null && popupWindow!!.isShowing) {
            popupWindow?.dismiss()
        } else {
            (activity as YoutubeActivity).onBackPressed()
        }
    }

    /**
     * n sets llFavourites after each emission: 1 shows it, 0 hides it, and any other value leaves
     * it as it is.
     */
    fun observeFavourites(n: Int) {
        // Observes with the view as lifecycle owner, so the observer ends with this view; each
        // call adds another observer, and onViewCreated plus every switch to the favourites tab
        // calls it again.
        camsViewModel.repository.favouritesDao.getFavourites().observe(viewLifecycleOwner) { list ->
            if (list != null) {
                // A null emission leaves both lists unchanged; otherwise the app-side list and the
                // adapter's list are refilled with the same rows.
                allFavourites.clear()
                allFavourites.addAll(list)
                favouritesAdapter?.items?.clear()
                favouritesAdapter?.items?.addAll(list)
                favouritesAdapter?.notifyDataSetChanged()
            }
            when (n) {
                1 -> binding.llFavourites.apply {
                    visibility = View.VISIBLE
                }

                0 -> binding.llFavourites.apply {
                    visibility = View.GONE
                }
            }
        }
    }

    /**
     * Clearing the binding stops this fragment from holding a view hierarchy that has been
     * destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    // Returns the nav controller only while the home destination is current
    fun Fragment.findHomeNavController() =
        if (findNavController().currentDestination?.id == R.id.navigation_home) {
            findNavController()
        } else {
            null
        }

    // The same check for a caller outside this class (FavouriteClickListener).
    @JvmName("findHomeNavControllerOf")
    fun findHomeNavController(fragment: Fragment) = fragment.findHomeNavController()


    /**
     * Builds a fresh adapter each call; i is the layout value handed to CamAdapter, 1 for grid and
     * 2 for list, matching the value stored under "cam1". The click handler reads the cam at the
     * clicked position from the adapter's current list, so after a search the row tapped is the
     * cam opened.
     */
    fun initCamAdapter(cams: ArrayList<CamDetails>, i: Int) {
        // Each call replaces the adapter attached to rvCams, so a listener set on an earlier
        // adapter no longer receives clicks.
        camAdapter = CamAdapter(requireActivity(), camsViewModel, i)
        binding.rvCams.adapter = camAdapter
        camAdapter?.setItemListener(object : CamAdapter.OnCamClickListener {
            @SuppressLint("SuspiciousIndentation")
            override fun onItemClick(position: Int, view: View) {
                // Marks an update as started before leaving this screen.
                camsViewModel.setUpdating(true)
                (activity as YoutubeActivity).prepareForNavigation()
                // position indexes the list the adapter shows now, the search results after a
                // search, not the full list captured here.
                val bundle = bundleOf("cameraId" to camAdapter!!.cams[position].cameraId)
                // Null when home is no longer the current destination. Example: on a quick double
                // tap the first navigate already moves away from navigation_home, so the second
                // tap does not navigate again.
                val navController = this@HomeFragment.findHomeNavController()
                navController?.navigate(
                    R.id.from_home_to_yt, bundle, null
                )

                // Log the bundle values to check if they are correctly passed
                Log.e("YOUTUBE_TEST", "initCamAdapter: bundle: $bundle")
            }
        })
    }

    /**
     * Opening hides the title row and shows the SearchView. Closing restores the row, and setQuery
     * with an empty string fires onQueryTextChange, whose empty branch restores the current tab's
     * full list.
     */
    private fun toggleSearchBar() {
        if (isSearchActive) {
            binding.searchClick.visibility = View.GONE
            binding.sv11.visibility = View.VISIBLE
            binding.tvTitleApp1.visibility = View.GONE
            binding.ivSwitchView.visibility = View.GONE
        } else {
            binding.searchClick.visibility = View.VISIBLE
            binding.sv11.visibility = View.GONE
            binding.tvTitleApp1.visibility = View.VISIBLE
            binding.ivSwitchView.visibility = View.VISIBLE
            binding.sv11.setQuery("", false)
            binding.sv11.clearFocus()
        }
    }

    /**
     * Ends search mode from outside the SearchView's own listeners, for tab changes and back
     * presses, and collapses the SearchView through its action-view callback.
     */
    fun hideSearchBar() {
        isSearchActive = false
        binding.searchClick.visibility = View.VISIBLE
        binding.sv11.visibility = View.GONE
        binding.ivSwitchView.visibility = View.VISIBLE
        binding.tvTitleApp1.visibility = View.VISIBLE
        binding.sv11.setBackgroundColor(resources.getColor(R.color.white))
        binding.sv11.clearFocus()
        binding.sv11.onActionViewCollapsed()
    }

    @SuppressLint("InflateParams")
    private fun showPopupWindow() {

        // Debounce: the flag resets 2000 ms after opening. Example: taps at 0 s and 1.5 s give one
        // popup, and a tap at 2.5 s builds a new one.
        if (!isPopupShown) {
            isPopupShown = true
            val display = requireActivity().windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            // A Handler made with no arguments posts to the current thread's looper, which is the
            // main thread in this click path.
            Handler().postDelayed({
                isPopupShown = false
            }, 2000)
            val layoutInflater =
                requireActivity().applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val customView = layoutInflater.inflate(R.layout.popup_view_layout, null)
            // Converts 125 dp to pixels. Example: at density 2.0 this is 250 px.
            val widthInPixels = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                125f, resources.displayMetrics
            ).toInt()

            popupWindow = PopupWindow(
                customView,
                widthInPixels, // Width
                ViewGroup.LayoutParams.WRAP_CONTENT, // Height
                false
            )
            // Anchors the popup just below ivSwitchView, aligned with its end edge.
            popupWindow?.showAsDropDown(
                binding.ivSwitchView,
                0,
                0,
                Gravity.END
            )
            // The popup's root view has WindowManager.LayoutParams only once it is shown, so this
            // must follow showAsDropDown; it dims the screen behind to 30 percent.
            popupWindow?.contentView?.rootView?.apply {
                val context2 = popupWindow?.contentView?.context
                val windowManager = context2?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val p = layoutParams as WindowManager.LayoutParams
                p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                p.dimAmount = 0.3f
                windowManager.updateViewLayout(this, p)
            }
            requireActivity().setFinishOnTouchOutside(true)
            // Focusable and outside-touchable are set after the popup is shown, not passed to the
            // constructor above.
            popupWindow?.isFocusable = true
            popupWindow?.isOutsideTouchable = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                popupWindow?.setIsClippedToScreen(false)
            }
            // Event coordinates are relative to the popup content. Example: with a 250 px wide
            // popup, a touch at x = -10 or x = 260 dismisses it and consumes the touch.
            popupWindow?.setTouchInterceptor(object : View.OnTouchListener {
                @SuppressLint("ClickableViewAccessibility")
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    // Check if the touched point is inside the popup window
                    val popupView = popupWindow?.contentView
                    if (event != null) {
                        val isInsidePopup = popupView != null && event.x >= 0 && event.x <= popupView.width && event.y >= 0 && event.y <= popupView.height
                        if (!isInsidePopup) {
                            // Dismiss the popup window if touch occurs outside
                            popupWindow?.dismiss()
                            return true
                        }
                    }
                    return false // Allow other clicks to be processed normally
                }
            })

            // The checkboxes show their state through the left drawable, not through their checked
            // state.
            val cbList = customView.findViewById<AppCompatCheckBox>(R.id.cb_list)!!
            val cbGrid = customView.findViewById<AppCompatCheckBox>(R.id.cb_grid)!!

            // Marks the saved layout of the current tab. Cams with "cam1" = 1 checks grid.
            // Favourites with "fav1" = 1 checks grid. Cams with "fav1" = 1 checks list. Every
            // other case checks list.
            if (preferences?.sharedPreferences?.getInt("cam1", 0) == 1 && YoutubeActivity.selectedTab == CAMS_TAB
            ) {
                cbGrid.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_group_checked, 0, 0, 0)
                cbList.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_group_unchecked, 0, 0, 0
                )
            } else if (preferences?.sharedPreferences?.getInt("fav1", 0) == 1) {
                if (YoutubeActivity.selectedTab == FAVOURITES_TAB) {
                    cbGrid.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_group_checked, 0, 0, 0
                    )
                    cbList.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_group_unchecked, 0, 0, 0
                    )
                } else {
                    cbGrid.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_group_unchecked, 0, 0, 0
                    )
                    cbList.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_group_checked, 0, 0, 0)
                }
            } else {
                cbGrid.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_group_unchecked, 0, 0, 0)
                cbList.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_group_checked, 0, 0, 0)
            }

            // List choice for the current tab: the adapter gets layout value 2, the value is
            // saved, and the recycler gets a single-column LinearLayoutManager.
            cbList.setOnClickListener {
                cbList.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_group_checked, 0, 0, 0)
                cbGrid.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_group_unchecked, 0, 0, 0)
                if (YoutubeActivity.selectedTab == CAMS_TAB) {
                    camAdapter?.setGroupValue(2)
                    // Rebinds every row the adapter holds so existing rows take the new layout
                    // value; a null adapter gives a count of 0.
                    camAdapter?.notifyItemRangeChanged(0, camAdapter?.cams?.size ?: 0)

                    preferences?.sharedPreferences?.edit()?.putInt("cam1", 2)?.apply()

                    binding.rvCams.layoutManager = LinearLayoutManager(requireActivity())


                } else {
                    favouritesAdapter?.groupValue2 = 2
                    favouritesAdapter?.notifyItemRangeChanged(0, favouritesAdapter?.items?.size ?: 0)
                    preferences?.sharedPreferences?.edit()?.putInt("fav1", 2)?.apply()
                    binding.rvFavourites.layoutManager = LinearLayoutManager(requireActivity())
                }
            }
            // Grid choice: layout value 1, saved, and a two-column GridLayoutManager for the
            // current tab's recycler.
            cbGrid.setOnClickListener {
                if (YoutubeActivity.selectedTab == CAMS_TAB) {
                    camAdapter?.setGroupValue(1)
                    camAdapter?.notifyItemRangeChanged(0, camAdapter?.cams?.size ?: 0)
                    preferences?.sharedPreferences?.edit()?.putInt("cam1", 1)?.apply()
                    binding.rvCams.layoutManager = GridLayoutManager(requireActivity(), 2)

                } else {
                    favouritesAdapter?.groupValue2 = 1
                    favouritesAdapter?.notifyItemRangeChanged(0, favouritesAdapter?.items?.size ?: 0)
                    preferences?.sharedPreferences?.edit()?.putInt("fav1", 1)?.apply()
                    binding.rvFavourites.layoutManager = GridLayoutManager(requireActivity(), 2)
                }

            }
        }
    }

    /**
     * Page 0 is titled all cams and page 1 favourites; any other position gets an empty title.
     */
    private fun getTitles(position: Int): String {
        return when (position) {
            CAMS_TAB -> {
                resources.getString(R.string.all_cams)
            }

            FAVOURITES_TAB -> {
                resources.getString(R.string.favourites)
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Closing the popup on pause keeps it from outliving the visible screen.
     */
    override fun onPause() {
        super.onPause()
        popupWindow?.dismiss()
    }

    /**
     * Holds the favourites page index that getTitles and the popup compare against selectedTab.
     */
    private companion object {
        const val FAVOURITES_TAB: Int = 1
    }
}

// NavHostFragment's lookup, as navigation-fragment-ktx's Fragment.findNavController() does it.
private fun Fragment.findNavController() = NavHostFragment.findNavController(this)
