/*
 * Abstract activity that supplies a shared shell of toolbar, side drawer with a custom header,
 * five-slot bottom bar and content frame, plus one fragment navigator with several stacks.
 * Subclass layouts and the navigator's fragments are placed inside that frame. onCreate must run
 * first: it builds the bottom bar model and adapter, finds the views, wires the drawer, styles the
 * status bar, registers eight root fragments as navigator tabs, and observes the app's FCM flag to
 * send a token registration through the injected presenter. Bottom bar clicks switch tabs and
 * clear the other stacks, while onTabChanged moves the highlight back to match the current tab.
 * Back presses close the drawer first, then pop the current stack, then fall through to the
 * framework.
 */
package com.renlara.androidapp.mvp.view.base

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.renlara.androidapp.IGIApp
import com.renlara.androidapp.R
import com.renlara.androidapp.helper.Constant
import com.renlara.androidapp.mvp.data.local.PreferencesHelper
import com.renlara.androidapp.mvp.data.remote.model.request.FCMAddRequest
import com.renlara.androidapp.mvp.view.dashboard.DashboardContract
import com.renlara.androidapp.mvp.view.dashboard.DashboardFragment
import com.renlara.androidapp.mvp.view.dashboard.DashboardPresenter
import com.renlara.androidapp.mvp.view.dashboard.account.MyAccountFragment
import com.renlara.androidapp.mvp.view.dashboard.servicecenter.ServiceCenterFragment
import com.renlara.androidapp.mvp.view.dashboard.trianing_videos.TraningVidoesFragment
import com.renlara.androidapp.mvp.view.dashboard.trip.TripFragment
import com.renlara.androidapp.mvp.view.maintenance.MaintenanceDefaultFragment
import com.renlara.androidapp.mvp.view.notifications.NotificationFragment
import com.renlara.androidapp.mvp.view.setting.SettingFragment
import com.renlara.androidapp.mvp.view.survey.CustomerFeedbackSurveyFragment
import com.renlara.androidapp.util.extension.TypefaceSpan
import com.renlara.androidapp.util.mapripple.MapRipple
import com.renlara.androidapp.util.temp.BottomNavigationAdapter
import com.renlara.androidapp.util.temp.BottomNavigationItemModel
import com.renlara.androidapp.util.temp.OnItemClickListener
import com.renlara.androidapp.util.widget.DrawableBadge
import com.kotlinpermissions.KotlinPermissions
import com.trendyol.medusalib.navigator.MultipleStackNavigator
import com.trendyol.medusalib.navigator.Navigator
import com.trendyol.medusalib.navigator.NavigatorConfiguration
import com.trendyol.medusalib.navigator.transaction.NavigatorTransaction

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_base.*
import kotlinx.android.synthetic.main.nav_header_main.*

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout
import nl.psdcompany.duonavigationdrawer.views.DuoMenuView
import nl.psdcompany.duonavigationdrawer.widgets.DuoDrawerToggle

/**
 * Hands its fragment injector to dagger.android and receives tab changes from the navigator as its
 * NavigatorListener.
 */
abstract class BaseActivity : AppCompatActivity(), HasSupportFragmentInjector, Navigator.NavigatorListener {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Fragments hosted here request injection through this, so dispatchingAndroidInjector must
     * already be injected before any fragment attaches.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }


    /**
     * A fragment's position in this list is its navigator tab index: 0 dashboard, 1 trip, 2
     * service center, 3 account, 4 training videos, 5 maintenance, 6 survey, 7 settings.
     * onTabChanged and the click handler depend on that order.
     */
    private val rootFragmentList: ArrayList<Fragment> = ArrayList()

    /**
     * Each fragment is built when the activity is constructed, and each gets its own name string
     * through newInstance.
     */
    val dashboardFragment = DashboardFragment.newInstance("DashboardFragment")
    private val tripFragment = TripFragment.newInstance("TripFragment")
    private val serviceCenterFragment = ServiceCenterFragment.newInstance("ServiceCenterFragment")
    private val myAccountFragment = MyAccountFragment.newInstance("MyAccountFragment")
    private val traningVidoesFragment = TraningVidoesFragment.newInstance("TraningVidoesFragment")
    private val maintenanceDefaultFragment =
        MaintenanceDefaultFragment.newInstance("MaintenanceDefaultFragment")
    private val customerFeedbackSurveyFragment =
        CustomerFeedbackSurveyFragment.newInstance("CustomerFeedbackSurveyFragment")
    private val settingFragment = SettingFragment.newInstance("SettingFragment")
    /**
     * Kept out of rootFragmentList, so it is never a tab. It is pushed onto the current stack from
     * the toolbar's second icon.
     */
    private val notificationFragment = NotificationFragment.newInstance("NotificationFragment")

    var baseActionBar: ActionBar? = null
    var base_progress: FrameLayout? = null
    var base_toolbar_shade: AppCompatImageView? = null
    /**
     * Assigned only in onCreateOptionsMenu, so reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var menuItemOne: AppCompatImageView
    lateinit var menuItemTwo: AppCompatImageView
    var nav_drawer: DuoDrawerLayout? = null
    var nav_menu: AppCompatImageView? = null
    var duoDrawerToggle: DuoDrawerToggle? = null
    private lateinit var mDuoMenuView: DuoMenuView

    lateinit var tempAdapter: BottomNavigationAdapter
    /**
     * The adapter holds this same list, so changes made in resetSelection appear once
     * notifyDataSetChanged runs.
     */
    var bottomNavigationItemModel: ArrayList<BottomNavigationItemModel> = ArrayList()

    /**
     * Assigned in onCreate after the shell is inflated. The setContentView overrides use it, so
     * they cannot run before that point.
     */
    private lateinit var baseContentFrame: FrameLayout

    var multipleStackNavigator: MultipleStackNavigator? = null
    /**
     * When true, back skips the navigator stacks and goes straight to the framework's default
     * handling.
     */
    open var fragmentCanExit: Boolean = false

    @Inject
    lateinit var mMainPresenter: DashboardPresenter<DashboardContract.DashboardView>

    @Inject
    open lateinit var preferencesHelper: PreferencesHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Calls the superclass directly because the override below would try to put the shell
        // inside baseContentFrame, which is not yet assigned.
        super.setContentView(R.layout.activity_base)

        // Must run before the adapter is built so that the adapter starts with all five items.
        initialiseScreen()


        // Maps click positions to tabs as 0→0, 1→1, 3→2 and 4→3. Position 2, the ic_empty slot,
        // has no branch and ignores clicks. For example, tapping position 3 switches to tab 2,
        // clears every other stack, sets the title to "Service Center" and highlights position 3.
        tempAdapter = BottomNavigationAdapter(bottomNavigationItemModel, object : OnItemClickListener {
            override fun onItemClicked(i: Int) {
                when (i) {
                    0 -> {
                        multipleStackNavigator!!.switchTab(0)
                        onReset(0)
                        this@BaseActivity.title = "Dashboard"
                        resetSelection(bottomNavigationItemModel, i)
                    }
                    1 -> {
                        multipleStackNavigator!!.switchTab(1)
                        onReset(1)
                        this@BaseActivity.title = "My Trip"
                        resetSelection(bottomNavigationItemModel, i)
                    }
                    3 -> {
                        multipleStackNavigator!!.switchTab(2)
                        onReset(2)
                        this@BaseActivity.title = "Service Center"
                        resetSelection(bottomNavigationItemModel, i)
                    }
                    4 -> {
                        multipleStackNavigator!!.switchTab(3)
                        onReset(3)
                        this@BaseActivity.title = "My Account"
                        resetSelection(bottomNavigationItemModel, i)
                    }
                }
            }
        })

        temp_rv.adapter = tempAdapter

        base_toolbar_shade = findViewById(R.id.base_toolbar_shade)
        base_progress = findViewById(R.id.base_progress)
        nav_drawer = findViewById(R.id.nav_drawer_layout)
        nav_menu = findViewById(R.id.nav_menu_i)

        baseContentFrame = findViewById(R.id.base_content_frame)

        // Must come before handleDrawer, because the drawer toggle is bound to this toolbar, and
        // before the supportActionBar read below.
        setSupportActionBar(toolbar)
        handleDrawer()



        // Only API 19 and 20 keep the translucent flag. On API 21 this sets the flag, and the
        // Lollipop block below then clears it and uses a transparent status bar color instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true)
        }
        // These decor flags let the content lay out behind the status bar while keeping insets
        // stable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
            window.statusBarColor = Color.TRANSPARENT
        }

        baseActionBar = supportActionBar
        baseActionBar?.show()
        // The built-in title is hidden because setTitle writes into the actionBarTitle view
        // instead. The !! throws if no action bar exists.
        baseActionBar!!.setDisplayShowTitleEnabled(false)

        // Replaces the VM policy with one built with no detections or penalties set.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        // Depends on handleDrawer having already added the nav_header_main layout, which contains
        // this scroll view.
        nav_header_scrollview.smoothScrollTo(0, 0)


        // The order of these additions sets the tab indices that the click handler, onReset and
        // onTabChanged rely on.
        rootFragmentList.add(dashboardFragment)
        rootFragmentList.add(tripFragment)
        rootFragmentList.add(serviceCenterFragment)
        rootFragmentList.add(myAccountFragment)
        rootFragmentList.add(traningVidoesFragment)
        rootFragmentList.add(maintenanceDefaultFragment)
        rootFragmentList.add(customerFeedbackSurveyFragment)
        rootFragmentList.add(settingFragment)

        // Instantiate and configure navigator.
        multipleStackNavigator = MultipleStackNavigator(
            supportFragmentManager,
            R.id.base_content_frame,
            rootFragmentList,
            this,
            NavigatorConfiguration(
                0,
                true,
                NavigatorTransaction.SHOW_HIDE
            )
        )

        (applicationContext as IGIApp).isFCMTokenUpdated.observe(this, Observer { isFCMTokenUpdated ->
            var android_id: String = Settings.Secure.getString(applicationContext.getContentResolver(), Settings.Secure.ANDROID_ID)
            // Runs on each emission of isFCMTokenUpdated and only while this activity's lifecycle
            // is active. It ignores the emitted value and builds the request from the device's
            // ANDROID_ID, the stored "customer_id", the stored "FCM" token and the platform string
            // "Android".
            var fcmAddRequest: FCMAddRequest = FCMAddRequest(
                android_id,
                preferencesHelper.getString("customer_id"),
                preferencesHelper.getString("FCM"),
                "Android"
            )
            // Sends the request through the injected presenter. That presenter must already be
            // injected when the first emission arrives.
            mMainPresenter.addFCMToken(fcmAddRequest)
        })

    }

    /**
     * Adds five entries with ids 0 to 4 and none selected. Slot 2 uses ic_empty and is the
     * position the click handler leaves unhandled.
     */
    private fun initialiseScreen() {
        bottomNavigationItemModel.add(
            BottomNavigationItemModel(
                0,
                "Search",
                R.drawable.ic_dashboard,
                R.color.default_badge_text_color, false
            )
        )
        bottomNavigationItemModel.add(
            BottomNavigationItemModel(
                1,
                "Complaints",
                R.drawable.ic_my_trip_icon,
                R.color.default_badge_text_color, false
            )
        )
        bottomNavigationItemModel.add(
            BottomNavigationItemModel(
                2,
                "Complaints",
                R.drawable.ic_empty,
                R.color.default_badge_text_color, false
            )
        )
        bottomNavigationItemModel.add(
            BottomNavigationItemModel(
                3,
                "Verification",
                R.drawable.ic_services_center_icon,
                R.color.default_badge_text_color, false
            )
        )
        bottomNavigationItemModel.add(
            BottomNavigationItemModel(
                4,
                "About",
                R.drawable.ic_user_smoth,
                R.color.default_badge_text_color, false
            )
        )
    }

    /**
     * Clears every flag and then sets the flag only at i, so exactly one item is highlighted. An i
     * outside 0 to 4 throws IndexOutOfBoundsException. The whole list is redrawn afterwards.
     */
    private fun resetSelection(bottomNavigationItemModel: ArrayList<BottomNavigationItemModel>, i: Int) {
        for (modle in bottomNavigationItemModel) {
            modle.isSelected = false
        }
        bottomNavigationItemModel[i].isSelected = true
        tempAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Shows or hides the bottom bar, the call button and the FAB together, so they always match.
     * onTabChanged calls this with true on every tab change.
     */
    internal fun baseBottomBarVisibility(isVisible: Boolean) {
        if (isVisible) {
            base_bottombar_layout.visibility = View.VISIBLE
            btn_base_call.visibility = View.VISIBLE
            base_fab_layout.visibility = View.VISIBLE
        } else {
            base_bottombar_layout.visibility = View.GONE
            btn_base_call.visibility = View.GONE
            base_fab_layout.visibility = View.GONE
        }
    }

    /**
     * Resets the stacks of tabs 0 to 6 except index, passing false to each reset. Tab 7 (settings)
     * is never reset here. For example, onReset(2) resets tabs 0, 1, 3, 4, 5 and 6. Afterwards it
     * re-enables every drawer header entry.
     */
    fun onReset(index: Int) {

        for (tabIndex in 0..6) {
            if (index != tabIndex) {
                multipleStackNavigator!!.reset(tabIndex, false)
            }
        }

        nav_header_training_videos.isEnabled = true
        nav_header_my_trip.isEnabled = true
        nav_header_service_center.isEnabled = true
        nav_header_location.isEnabled = true
        nav_header_maintenence.isEnabled = true
        nav_header_point_interest.isEnabled = true
        nav_header_account.isEnabled = true
        nav_header_promotion.isEnabled = true
        nav_header_feedback.isEnabled = true
        nav_header_settings.isEnabled = true
        nav_header_refer.isEnabled = true
    }


    /**
     * Needs nav_drawer, nav_menu and the toolbar already found and set, because every !! here
     * throws if they are null. The listener is set before syncState so that the toggle reads the
     * drawer's current state.
     */
    private fun handleDrawer() {

        mDuoMenuView = nav_drawer!!.menuView as DuoMenuView

        duoDrawerToggle = DuoDrawerToggle(this, nav_drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)

        nav_drawer!!.setDrawerListener(duoDrawerToggle)
        duoDrawerToggle!!.syncState()

        nav_menu!!.setOnClickListener {
            nav_drawer!!.openDrawer()
        }

        nav_back.setOnClickListener {
            this.onBackPressed()
        }


        // Runs last because handleMenu uses duoDrawerToggle, which was created above.
        handleMenu()
    }


    /**
     * Inflates the drawer header without a parent, sizes it to fill the menu view and adds it
     * there. The nav_header_* views used in onReset and onCreate come from this layout. The
     * toggle's indicator is turned off because nav_menu opens the drawer instead.
     */
    private fun handleMenu() {

        val inflater = LayoutInflater.from(this)
        val contentView = inflater.inflate(R.layout.nav_header_main, null)
        val alp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        contentView.layoutParams = alp


        mDuoMenuView.addView(contentView)
        duoDrawerToggle!!.setDrawerIndicatorEnabled(false)

    }


    /**
     * Inflates with baseContentFrame as the parent but without attaching, so the layout params
     * from the XML root are kept. It then replaces whatever content the frame held.
     */
    override fun setContentView(layoutResID: Int) {
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val lp = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val contentView = inflater.inflate(layoutResID, baseContentFrame, false)
        baseContentFrame.removeAllViews()
        baseContentFrame.addView(contentView)
    }

    /**
     * Swaps the frame's content for this view, which is added with the frame's default layout
     * params.
     */
    override fun setContentView(view: View) {
        val lp = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        baseContentFrame.removeAllViews()
        baseContentFrame.addView(view)
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams) {
        baseContentFrame.removeAllViews()
        baseContentFrame.addView(view, params)
    }

    /**
     * The back stack entry is named after the fragment's simple class name. When the activity is
     * finishing the transaction is never committed, so the replacement is silently dropped.
     */
    open fun replaceFragment(fragment: Fragment, addToBackStack: Boolean, frameId: Int, tag: String) {
        if (supportFragmentManager != null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(frameId, fragment, tag)

            if (addToBackStack) {
                transaction.addToBackStack(fragment.javaClass.simpleName)
            }

            if (!isFinishing) {
                transaction.commit()
            }
        }


    }


    /**
     * Hides the progress overlay first. An open drawer only closes. Otherwise, unless
     * fragmentCanExit is set, the current stack is popped, and the default behaviour runs only
     * when no stack can go back.
     */
    override fun onBackPressed() {
        progress(false)
        if (nav_drawer != null) {
            if (nav_drawer!!.isDrawerOpen) {

                nav_drawer!!.closeDrawer()
                return
            }
        }
        if (!fragmentCanExit) {
            if (multipleStackNavigator!!.canGoBack()) {
                multipleStackNavigator!!.goBack()
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }


    // Maps navigator tab indices to bottom bar positions
    override fun onTabChanged(tabIndex: Int) {
        baseBottomBarVisibility(true)
        // Tabs 0 and 1 highlight the same position. Tab 2 highlights 3, tab 3 highlights 4, and
        // tab 5 (maintenance) highlights 0. Tabs 4, 6 and 7 leave the highlight unchanged.
        when (tabIndex) {
            5 -> {
                resetSelection(bottomNavigationItemModel, 0)
            }
            3 -> {
                resetSelection(bottomNavigationItemModel, 4)
            }
            2 -> {
                resetSelection(bottomNavigationItemModel, 3)
            }
            0, 1 -> {
                resetSelection(bottomNavigationItemModel, tabIndex)
            }
        }
    }


    /**
     * Takes both icons from the activity layout rather than from the menu. The second icon opens
     * notifications only when its tag is "notify". A tag that is null or not a String throws
     * ClassCastException. Returning true keeps the menu shown.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menuItemOne = base_menu_one
        menuItemTwo = base_menu_two

        menuItemTwo.setOnClickListener {
            var tag = menuItemTwo.tag as String
            if (tag == "notify") {
                multipleStackNavigator!!.start(notificationFragment)
            }

        }


        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        super.onPrepareOptionsMenu(menu)
        return true
    }


    /**
     * Shows the overlay only when show is true and the overlay was found, and hides it in every
     * other case.
     */
    open fun progress(show: Boolean) {
        if (base_progress != null) {
            base_progress!!.visibility = if (base_progress != null && show) View.VISIBLE else View.GONE
        }
    }


    /**
     * Builds a bell icon with a badge for num at the top right. The counter is capped at 99.
     */
    open fun baseBadge(num: Int): Drawable {
        val drawableBadge = DrawableBadge.Builder(this)
            .drawableResId(R.drawable.ic_bell_icon)
            .badgeColor(R.color.colorBadge)
            .badgeSize(R.dimen.default_badge_size)
            .badgePosition(DrawableBadge.BadgePosition.TOP_RIGHT)
            .textColor(android.R.color.white)
            .showBorder(false)
            .maximumCounter(99)
            .build()
        return drawableBadge.get(num)
    }

    /**
     * Reads the stored title back, spans its full length with the Poppins-Medium typeface and
     * writes it into the custom actionBarTitle view. This is the view the bottom bar clicks
     * update.
     */
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        val newTitle = SpannableString(getTitle())
        val typefaceSpan = TypefaceSpan("Poppins-Medium.ttf")
        newTitle.setSpan(typefaceSpan, 0, newTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        actionBarTitle.text = newTitle
    }

    /**
     * Configures three ripples in pulesColor around myCarLocation and starts the animation before
     * returning. The caller therefore receives an instance that is already running.
     */
    fun mapRipple(mMap: GoogleMap, myCarLocation: LatLng, context: Context): MapRipple {
        var mapRipple: MapRipple = MapRipple(mMap, myCarLocation, context)
        mapRipple.withNumberOfRipples(3)
        mapRipple.withFillColor(context.resources.getColor(R.color.pulesColor))
        mapRipple.withStrokeColor(context.resources.getColor(R.color.pulesColor))
        mapRipple.withStrokewidth(10)
        mapRipple.withDistance(100)
        mapRipple.withRippleDuration(8000)
        mapRipple.withTransparency(0.8f)
        mapRipple.startRippleMapAnimation()
        return mapRipple
    }


    /**
     * Turns bits on with OR and off with AND of the inverse, leaving other flags untouched. For
     * example, flags 0b1100 with bits 0b0100 and on=false gives 0b1000. Reassigning the attributes
     * applies the change to the window.
     */
    open fun setWindowFlag(activity: Activity, bits: Int, on: Boolean) {
        val win = activity.window
        val winParams = win.attributes
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.attributes = winParams
    }


    /**
     * When the back button is shown, the menu icon is hidden and the drawer is locked closed so it
     * cannot be swiped open. false reverses both.
     */
    open fun showBackButton(showBackButton: Boolean) {
        if (showBackButton) {
            nav_menu!!.visibility = View.GONE
            nav_drawer!!.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        } else {
            nav_menu!!.visibility = View.VISIBLE
            nav_drawer!!.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        }
    }


    /**
     * Requests CALL_PHONE. Once it is granted, ACTION_CALL dials Constant.PHONE_NUMBER directly
     * without a confirmation screen. If it is denied, or denied permanently, nothing happens.
     */
    open fun helpLineDialog(mContext: Context) {
        KotlinPermissions.with(this)
            .permissions(
                Manifest.permission.CALL_PHONE
            )
            .onAccepted { permissions ->
                //List of accepted permissions
                val intent = Intent(Intent.ACTION_CALL)
                intent.data = Uri.parse("tel:" + Constant.PHONE_NUMBER)
                startActivity(intent)
            }
            .onDenied { permissions ->
                //List of denied permissions

            }
            .onForeverDenied { permissions ->
                //List of forever denied permissions

            }
            .ask()
    }
}
