/*
 * Runs the dashboard screen: it connects a navigation drawer to tabs and fragments, shows the
 * signed-in customer's name, email and profile picture, and handles sign-out. onCreate builds the
 * profile image path from the stored customer id and parses the stored account JSON. onResume must
 * run after onCreate, because it reads that path to redraw the avatar. Tapping the avatar opens a
 * gallery-or-camera dialog, and the returned image is decoded into a bitmap and passed to
 * Helper.downloadFile with the customer id. onRestart can hand over to RxPaymentActivity when the
 * "isTouch" preference is set, and sign-out resets preferences before reopening SigninActivity.
 */
package com.renlara.androidapp.mvp.view.dashboard

import android.Manifest
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.PersistableBundle
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.LinearLayoutCompat
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.renlara.androidapp.IGIApp
import com.renlara.androidapp.R
import com.renlara.androidapp.helper.Helper
import com.renlara.androidapp.helper.Navigate
import com.renlara.androidapp.mvp.data.local.PreferencesHelper
import com.renlara.androidapp.mvp.data.remote.model.response.LoginResponse
import com.renlara.androidapp.mvp.view.base.BaseActivity
import com.renlara.androidapp.mvp.view.dashboard.servicecenter.pdfviewer.PDFFragment
import com.renlara.androidapp.mvp.view.dashboard.trianing_videos.TraningVidoesFragment
import com.renlara.androidapp.mvp.view.dashboard.trip.tripmap.TripMapFragment
import com.renlara.androidapp.mvp.view.pointofinterest.PointOfInterest
import com.renlara.androidapp.mvp.view.referral.FriendReferFragment
import com.renlara.androidapp.mvp.view.setting.SettingFragment
import com.renlara.androidapp.mvp.view.signin.SigninActivity
import com.renlara.androidapp.mvp.view.survey.CustomerFeedbackSurveyFragment
import com.renlara.androidapp.util.ImageUtil
import com.renlara.androidapp.util.RxPaymentActivity
import com.renlara.androidapp.util.widget.CircleImageView
import com.renlara.androidapp.util.widget.CustomTextView
import com.kotlinpermissions.KotlinPermissions
import dev.renravex.eventex.UIEvent
import java.io.File
import java.io.IOException
import javax.inject.Inject

/**
 * Acts as the click listener for every drawer row and for the avatar, so onClick tells them apart
 * by view id.
 */
class DashboardActivity : BaseActivity(), View.OnClickListener {

    @Inject
    override lateinit var preferencesHelper: PreferencesHelper

    /**
     * Request code that onActivityResult expects with an "image_results" string list. When it
     * arrives with result -1, the first entry is loaded into the avatar.
     */
    private val IMAGE_SELECTION = 1001
    /**
     * Has the same value, 0, as the platform's cancelled result code. onActivityResult returns
     * early on it, before any decoding or forwarding.
     */
    private var RESULT_CANCELED = 0
    /**
     * Request codes 1 and 2 match the dialog's gallery and camera choices. onActivityResult routes
     * on them.
     */
    private val GALLERY = 1
    private val CAMERA = 2
    var IMAGE_RESULTS = "image_results"
    /**
     * Only written back by onRestoreInstanceState and only read by onSaveInstanceState, which
     * persists it under "cameraImageUri".
     */
    private var picUri: Uri? = null;
    /**
     * Set in onCreate to "<customer_id>.jpg" inside the private "user_images" directory. onResume
     * dereferences it with !!, so it relies on onCreate having run first.
     */
    var imageFile: File? = null
    /**
     * Each drawer fragment is created once per activity instance. This lets onClick check isAdded
     * on the same object and avoid starting a fragment that is already shown.
     */
    private val settingFragment: SettingFragment = SettingFragment.newInstance("SettingFragment")
    private val pointOfInterest: PointOfInterest = PointOfInterest.newInstance("PointOfInterest")
    private val tripMapFragment: TripMapFragment = TripMapFragment.newInstance("TripMapFragment")
    private val traningVideosFramgment: TraningVidoesFragment =
        TraningVidoesFragment.newInstance("TraningVidoesFragment")
    private val customerFeedbackSurveyFragment: CustomerFeedbackSurveyFragment =
        CustomerFeedbackSurveyFragment.newInstance("CustomerFeedbackSurveyFragment")

    private val referFriendFragment: FriendReferFragment =
        FriendReferFragment.newInstance("FriendReferFragment")


    /**
     * Redraws the avatar on every resume. A file picked in another activity therefore shows up
     * when the user returns.
     */
    override fun onResume() {
        super.onResume()
        // The avatar is cleared to transparent before reloading. This keeps the view from still
        // showing the previous picture when setImageURI is given the same file URI again.
        ImageUtil.deleteCache(this)
        var imgProfile = findViewById<CircleImageView>(R.id.nav_menu_profile_picture)
        imgProfile.invalidate()
        findViewById<CircleImageView>(R.id.nav_menu_profile_picture).setImageResource(android.R.color.transparent);


        // If "<customer_id>.jpg" exists it is shown by URI; otherwise the ic_person placeholder is
        // used.
        val my_image = File(imageFile!!.path)
        if (my_image.exists()) {
            val imageUri = Uri.fromFile(imageFile)
            findViewById<CircleImageView>(R.id.nav_menu_profile_picture).setImageURI(imageUri)
        } else {
            findViewById<CircleImageView>(R.id.nav_menu_profile_picture).setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_person
                )
            )
        }


    }

    /**
     * onRestart runs only when the activity comes back from being stopped, not on first launch.
     * The "isTouch" check is therefore skipped the first time the screen opens.
     */
    override fun onRestart() {
        super.onRestart()
        // getBoolean may return null, which the !! on the next line turns into a crash. Sign-out
        // always writes false here, so after sign-out the key is present.
        var checkTouch = preferencesHelper.getBoolean("isTouch")
        if (checkTouch!!) {
            Navigate.startActivityOverride(this@DashboardActivity, RxPaymentActivity::class)
        }
    }

    lateinit var expandableListTitle: List<String>
    lateinit var nav_menu_profile_pic: CircleImageView

    /**
     * setContentView must come first because every findViewById below depends on the inflated
     * layout. The "customer_id" preference must be present, or the !! throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard)

        val cw = ContextWrapper(this)
        // The directory is app-private (MODE_PRIVATE), and each customer gets their own file named
        // after their id. For example, id 42 gives "42.jpg".
        val directory = cw.getDir("user_images", Context.MODE_PRIVATE)
        val customer_ID = preferencesHelper.getString("customer_id")!!
        imageFile = File(directory, "$customer_ID.jpg")

        nav_menu_profile_pic = findViewById(R.id.nav_menu_profile_picture)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Every drawer row and the avatar share this activity as their listener. Adding a row
        // means registering it here and adding a branch in onClick.
        findViewById<LinearLayoutCompat>(R.id.nav_header_my_trip).setOnClickListener(this)
        findViewById<LinearLayoutCompat>(R.id.nav_header_service_center).setOnClickListener(this)
        findViewById<LinearLayoutCompat>(R.id.nav_header_location).setOnClickListener(
            this
        )
        findViewById<LinearLayoutCompat>(R.id.nav_header_training_videos).setOnClickListener(
            this
        )
        findViewById<LinearLayoutCompat>(R.id.nav_header_maintenence).setOnClickListener(
            this
        )
        findViewById<LinearLayoutCompat>(R.id.nav_header_point_interest).setOnClickListener(
            this
        )
        findViewById<LinearLayoutCompat>(R.id.nav_header_account).setOnClickListener(this)
        findViewById<LinearLayoutCompat>(R.id.nav_header_promotion).setOnClickListener(
            this
        )
        findViewById<LinearLayoutCompat>(R.id.nav_header_feedback).setOnClickListener(this)
        findViewById<LinearLayoutCompat>(R.id.nav_header_settings).setOnClickListener(this)
        findViewById<LinearLayoutCompat>(R.id.nav_header_refer).setOnClickListener(this)
        findViewById<LinearLayoutCompat>(R.id.nav_header_sign_out).setOnClickListener(this)
        nav_menu_profile_pic.setOnClickListener(this)


        // The account details are stored as Gson JSON of LoginResponse. The name and email fields
        // are copied into the header only when they are non-null, so the layout defaults stay
        // otherwise.
        val json = preferencesHelper.getString("accountDetail")
        val gson = Gson()
        val loginResponse = gson.fromJson(json, LoginResponse::class.java)
        val _cutomerName: String? = loginResponse.customerName
        val _cutomerEmail: String? = loginResponse.customerEmail
        if (_cutomerName != null) {
            findViewById<CustomTextView>(R.id.nav_menu_user_name).text = _cutomerName
        }
        if (_cutomerEmail != null) {
            findViewById<CustomTextView>(R.id.nav_menu_user_email).text = _cutomerEmail
        }
        // The call button has its own listener and is handled outside onClick. It opens
        // helpLineDialog with this activity as the context.
        findViewById<AppCompatImageButton>(R.id.btn_base_call).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                helpLineDialog(this@DashboardActivity)
            }

        })


    }

    /**
     * Each drawer branch closes the drawer and disables the tapped row, while its else part
     * re-enables that row for any other click. For example, tapping service center disables only
     * that row and sets the other ten rows, from my trip through refer, back to enabled. Sign-out
     * and the avatar have no else part.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.nav_header_my_trip) {
            nav_drawer!!.closeDrawer()
            val drawerItem: LinearLayoutCompat = findViewById(R.id.nav_header_my_trip)
            drawerItem.isEnabled = false
            multipleStackNavigator!!.switchTab(1)
        } else {
            val drawerItem: LinearLayoutCompat = findViewById(R.id.nav_header_my_trip)
            drawerItem.isEnabled = true
        }
        if (view.id == R.id.nav_header_service_center) {
            nav_drawer!!.closeDrawer()
            val drawerItem: LinearLayoutCompat = findViewById(R.id.nav_header_service_center)
            drawerItem.isEnabled = false
            multipleStackNavigator!!.switchTab(2)
        } else {
            val drawerItem: LinearLayoutCompat = findViewById(R.id.nav_header_service_center)
            drawerItem.isEnabled = true
        }
        // The location row first switches to tab 1 and then pushes the trip map on top of it. The
        // click event "cl_car_location.click" is posted only when the fragment is newly started.
        if (view.id == R.id.nav_header_location) {
            nav_drawer!!.closeDrawer()
            val drawerItem: LinearLayoutCompat = findViewById(R.id.nav_header_location)
            drawerItem.isEnabled = false
            multipleStackNavigator!!.switchTab(1)
            if (!tripMapFragment.isAdded) {
                multipleStackNavigator!!.start(tripMapFragment)
                UIEvent("cl_car_location.click").post(this@DashboardActivity)
            }
        } else {
            val drawerItem: LinearLayoutCompat = findViewById(R.id.nav_header_location)
            drawerItem.isEnabled = true
        }
        if (view.id == R.id.nav_header_training_videos) {
            nav_drawer!!.closeDrawer()
            val drawerItem: LinearLayoutCompat = findViewById(R.id.nav_header_training_videos)
            drawerItem.isEnabled = false
            if (!traningVideosFramgment.isAdded) {
                multipleStackNavigator!!.start(traningVideosFramgment)
            }
        } else {
            val drawerItem: LinearLayoutCompat = findViewById(R.id.nav_header_training_videos)
            drawerItem.isEnabled = true
        }
        // Tab indices used here are 1 for my trip and location, 2 for service center, 3 for
        // account and 5 for maintenance.
        if (view.id == R.id.nav_header_maintenence) {
            nav_drawer!!.closeDrawer()
            val drawerItem: LinearLayoutCompat = findViewById(R.id.nav_header_maintenence)
            drawerItem.isEnabled = false
            multipleStackNavigator!!.switchTab(5)
        } else {
            val drawerItem: LinearLayoutCompat = findViewById(R.id.nav_header_maintenence)
            drawerItem.isEnabled = true
        }
        if (view.id == R.id.nav_header_point_interest) {
            nav_drawer!!.closeDrawer()
            val drawerItem: LinearLayoutCompat = findViewById(R.id.nav_header_point_interest)
            drawerItem.isEnabled = false
            if (!pointOfInterest.isAdded) {
                multipleStackNavigator!!.start(pointOfInterest)
            }
        } else {
            val drawerItem: LinearLayoutCompat = findViewById(R.id.nav_header_point_interest)
            drawerItem.isEnabled = true
        }
        if (view.id == R.id.nav_header_account) {
            nav_drawer!!.closeDrawer()
            val drawerItem: LinearLayoutCompat = findViewById(R.id.nav_header_account)
            drawerItem.isEnabled = false
            multipleStackNavigator!!.switchTab(3)
        } else {
            val drawerItem: LinearLayoutCompat = findViewById(R.id.nav_header_account)
            drawerItem.isEnabled = true
        }
        if (view.id == R.id.nav_header_promotion) {
            nav_drawer!!.closeDrawer()
            val drawerItem: LinearLayoutCompat = findViewById(R.id.nav_header_promotion)
            drawerItem.isEnabled = false
            // Unlike the cached fragments, this PDF fragment is built fresh on every click with
            // the title "Promotions" and the file "promotions.pdf". Its isAdded check is therefore
            // false whenever it is reached.
            var mPdfFragment =  PDFFragment.newInstance("Promotions", "promotions.pdf")

            if (!mPdfFragment.isAdded) {
                multipleStackNavigator!!.start(mPdfFragment)
            }
        } else {
            val drawerItem: LinearLayoutCompat = findViewById(R.id.nav_header_promotion)
            drawerItem.isEnabled = true
        }
        if (view.id == R.id.nav_header_feedback) {
            nav_drawer!!.closeDrawer()
            val drawerItem: LinearLayoutCompat = findViewById(R.id.nav_header_feedback)
            drawerItem.isEnabled = false
            if (!customerFeedbackSurveyFragment.isAdded) {
                multipleStackNavigator!!.start(customerFeedbackSurveyFragment)
            }
        } else {
            val drawerItem: LinearLayoutCompat = findViewById(R.id.nav_header_feedback)
            drawerItem.isEnabled = true
        }
        if (view.id == R.id.nav_header_settings) {
            nav_drawer!!.closeDrawer()
            val drawerItem: LinearLayoutCompat = findViewById(R.id.nav_header_settings)
            drawerItem.isEnabled = false
            if (!settingFragment.isAdded) {
                multipleStackNavigator!!.start(settingFragment)
            }
        } else {
            val drawerItem: LinearLayoutCompat = findViewById(R.id.nav_header_settings)
            drawerItem.isEnabled = true
        }
        if (view.id == R.id.nav_header_refer) {
            nav_drawer!!.closeDrawer()
            val drawerItem: LinearLayoutCompat = findViewById(R.id.nav_header_refer)
            drawerItem.isEnabled = false

            if (!referFriendFragment.isAdded) {
                multipleStackNavigator!!.start(referFriendFragment)
            }
        } else {
            val drawerItem: LinearLayoutCompat = findViewById(R.id.nav_header_refer)
            drawerItem.isEnabled = true
        }

        // The FCM token preference is blanked and the app-level isFCMTokenUpdated flag is reset
        // before the preferences are cleared.
        if (view.id == R.id.nav_header_sign_out) {
            preferencesHelper.putString("FCM", "")
            var app: IGIApp = applicationContext as IGIApp
            app.isFCMTokenUpdated.value = false




            // After clear(), the JSON of a null LoginResponse, which Gson writes as "null", is
            // stored as the account details. The login and touch flags are set to false and
            // "freshStart" to true.
            preferencesHelper.clear()
            val gson = Gson()
            val loginResponse: LoginResponse? = null
            val json = gson.toJson(loginResponse)
            preferencesHelper.putString("accountDetail", json)
            preferencesHelper.putBoolean("isLogin", false)
            preferencesHelper.putBoolean("isTouch", false)
            preferencesHelper.putBoolean("freshStart",true)
            // finish() runs before the sign-in screen is launched, and startActivityClearAll is
            // called with SigninActivity as the target.
            finish()
            Navigate.startActivityClearAll(this@DashboardActivity, SigninActivity::class)
        }

        if (view.id == R.id.nav_menu_profile_picture)
            showPictureDialog()


    }


    /**
     * The index of the tapped item picks the source: 0 opens the gallery and 1 opens the camera.
     * Other values do nothing.
     */
    private fun showPictureDialog() {
        val pictureDialog = AlertDialog.Builder(this)
        pictureDialog.setTitle("Choose Option")
        val pictureDialogItems = arrayOf("Choose from Gallery", "Take Photo")
        pictureDialog.setItems(
            pictureDialogItems
        ) { dialog, which ->
            when (which) {
                0 -> choosePhotoFromGallary()
                1 -> takePhotoFromCamera()
            }
        }
        pictureDialog.show()
    }


    /**
     * The gallery picker starts only after READ_EXTERNAL_STORAGE is granted. On denial, or
     * permanent denial, nothing happens and no feedback is shown.
     */
    private fun choosePhotoFromGallary() {

        KotlinPermissions.with(this) // where this is an FragmentActivity instance
            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
            .onAccepted {

                val galleryIntent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                // Limits the pick to image MIME types. The result comes back to onActivityResult
                // under GALLERY.
                galleryIntent.setType("image/*")

                startActivityForResult(galleryIntent, GALLERY);
            }
            .onDenied { }
            .onForeverDenied { }
            .ask()

    }

    /**
     * The capture intent has no output URI, so the camera returns only a small thumbnail Bitmap in
     * the "data" extra. onActivityResult reads that extra under CAMERA.
     */
    private fun takePhotoFromCamera() {


        KotlinPermissions.with(this) // where this is an FragmentActivity instance
            .permissions(Manifest.permission.CAMERA)
            .onAccepted {
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                startActivityForResult(intent, CAMERA)
            }
            .onDenied { }
            .onForeverDenied { }
            .ask()

    }


    /**
     * This overload takes a PersistableBundle. picUri is saved only when it is non-null, and it is
     * stored as a string that onRestoreInstanceState parses back.
     */
    override fun onSaveInstanceState(outState: Bundle?, outPersistentState: PersistableBundle?) {
        super.onSaveInstanceState(outState, outPersistentState)
        if (picUri != null) {
            outState?.putString("cameraImageUri", picUri.toString())
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {

        super.onRestoreInstanceState(savedInstanceState)
        if (savedInstanceState.containsKey("cameraImageUri")) {
            picUri = Uri.parse(savedInstanceState.getString("cameraImageUri"))
        }
    }

    /**
     * Results are handled in order: the IMAGE_SELECTION result, then the cancel check, then the
     * gallery or camera decode, then forwarding code 1000. A cancelled result stops before the
     * forwarding step, so the point of interest fragment never sees it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // -1 is the platform's OK result code. The intent must carry the "image_results" list, or
        // the !! throws.
        if (resultCode == -1 && requestCode == IMAGE_SELECTION)
        {

            val imageResults : ArrayList<String> = data!!.getStringArrayListExtra(IMAGE_RESULTS)

            if (imageResults.size > 0) {
                Glide.with(this).load(imageResults[0])
                    .into(findViewById<CircleImageView>(R.id.nav_menu_profile_picture))
            }
        }
        if (resultCode == RESULT_CANCELED) {
            return
        }
        // The gallery path needs a non-null intent. Only IOException is caught, so other failures
        // from the query or decode are not handled here.
        if (requestCode == GALLERY) {
            if (data != null) {
                val contentURI = data.data
                try {
                    val contentURI = data.data
                    // Reads the file path from the first row of the MediaStore DATA column, then
                    // decodes the bitmap from that path, or from the content stream if that fails.
                    val projection = arrayOf(MediaStore.Images.Media.DATA)
                    val cursor = applicationContext.contentResolver.query(
                        contentURI,
                        projection,
                        null,
                        null,
                        null
                    )
                    // use closes the cursor even when reading throws. A missing column (index -1)
                    // or an empty cursor gives a null path rather than an exception.
                    val picturePath: String? = cursor?.use { c ->
                        val columnIndex = c.getColumnIndex(projection[0])
                        if (c.moveToFirst() && columnIndex >= 0) c.getString(columnIndex) else null
                    }
                    var bitmap = if (picturePath != null) BitmapFactory.decodeFile(picturePath) else null
                    // When the DATA path is null or cannot be decoded, the URI is read directly
                    // through the content resolver. This covers content URIs that have no file
                    // path.
                    if (bitmap == null) {
                        bitmap = applicationContext.contentResolver.openInputStream(contentURI)
                            ?.use { BitmapFactory.decodeStream(it) }
                    }
                    // The customer id is read again here rather than taken from imageFile, and it
                    // must be present for the !! in the call below. A bitmap that failed both
                    // decodes is dropped silently.
                    val customer_id = preferencesHelper.getString("customer_id")
                    if (bitmap != null) {
                        Helper.downloadFile(applicationContext, this@DashboardActivity, bitmap, customer_id!!)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()

                }
            }
        } else if (requestCode == CAMERA) {
            if (data != null) {
                // Assumes the camera app put a Bitmap under "data". A missing extras bundle or a
                // value of another type throws here.
                val thumbnail = data.extras!!.get("data") as Bitmap
                val customer_id = preferencesHelper.getString("customer_id")
                Helper.downloadFile(applicationContext,this@DashboardActivity,thumbnail,customer_id!!)
            }
        }

        // forward the result to the point of interest fragment
        if(requestCode == 1000){
            pointOfInterest.onActivityResult(requestCode, resultCode, data)
        }
    }





}
