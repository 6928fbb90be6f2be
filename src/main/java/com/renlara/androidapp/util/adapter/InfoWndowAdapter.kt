/*
 * Builds the popup shown above a car marker on a Google map from JSON carried in the marker's
 * snippet. Google Maps asks getInfoWindow for the whole window first and uses getInfoContents only
 * when that returns null. Both methods inflate the same car status layout, bind its views into the
 * shared lateinit fields, attach a touch listener to the close button, then parse the snippet with
 * Gson and fill street, address and city. Only getInfoWindow also sets the status label and icon.
 */
package com.renlara.androidapp.util.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.gson.Gson
import com.renlara.androidapp.R
import com.renlara.androidapp.mvp.data.remote.model.response.MyCarLocationResponse
import com.renlara.androidapp.util.OnInfoWindowElemTouchListener
import com.renlara.androidapp.util.widget.CustomTextView

class InfoWndowAdapter(context: Context, var clickListener: (MyCarLocationResponse) -> Unit) :
    GoogleMap.InfoWindowAdapter {
    lateinit var address: TextView
    lateinit var street: TextView
    lateinit var city: TextView
    lateinit var country: TextView
    /**
     * Only the application context is kept; it serves inflation, drawable lookups and the toast.
     */
    private val context: Context = context.applicationContext
    lateinit var img_car_status: ImageView
    private var carStatus: CustomTextView? = null
    private var crossButton: Button? = null
    /**
     * Both methods reassign this, so it refers to the listener built by the latest call.
     */
    lateinit var infoButtonListener: OnInfoWindowElemTouchListener
    lateinit var responseData: MyCarLocationResponse
    lateinit var data: String
    /**
     * Views are looked up again on every call because each call inflates a fresh layout, and the
     * fields then point at that newest view.
     */
    override fun getInfoWindow(marker: Marker): View? {
        val info = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.layout_car_status_info, null)
        img_car_status = info.findViewById(R.id.iv_car_status)
        street = info.findViewById(R.id.tv_car_status_street)
        address = info.findViewById(R.id.tv_car_status_address)
        city = info.findViewById(R.id.tv_car_status_city)
        country = info.findViewById(R.id.tv_car_status_country)
        carStatus = info.findViewById(R.id.tv_car_status_parked)
        crossButton = info.findViewById(R.id.cross_car_status)
        // Anonymous subclass whose confirmed-click callback only shows a short toast; it is set as
        // the close button's touch listener just below.
        infoButtonListener = object : OnInfoWindowElemTouchListener(crossButton, null, null) {

            override fun onClickConfirmed(v: View, marker: Marker) {
                Toast.makeText(
                    context,
                    "click on button 1",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        crossButton!!.setOnTouchListener(infoButtonListener)
        // The snippet must hold a JSON object with MyCarLocationResponse's fields, since Gson maps
        // it straight into that class.
        data = marker.snippet
        val gson = Gson()
        responseData = gson.fromJson(data, MyCarLocationResponse::class.java)
        street.text = responseData.street
        address.text = responseData.address
        city.text = responseData.city
        // Status comes from two nullable flags: active true with motion true gives "Moving Car",
        // active true with motion false gives "Idle Car", and active false gives "Parked Car"
        // whatever motion is. If active is null, or active is true with motion null, no branch
        // runs and the label and icon keep what the layout defines.
        if (responseData.active == true) {
            if (responseData.motion == true) {
                carStatus!!.text = "Moving Car"
                img_car_status.setImageDrawable(context.resources.getDrawable(R.drawable.ic_car_moving))
            }
        }

        if (responseData.active == true) {
            if (responseData.motion == false) {
                carStatus!!.text = "Idle Car"
                img_car_status.setImageDrawable(context.resources.getDrawable(R.drawable.ic_car_idle))

            }
        }
        if (responseData.active == false) {
            carStatus!!.text = "Parked Car"
            img_car_status.setImageDrawable(context.resources.getDrawable(R.drawable.ic_car_parked))

        }
        return info
    }

    override fun getInfoContents(marker: Marker): View? {
        val info = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.layout_car_status_info, null)

        street = info.findViewById(R.id.tv_car_status_street)
        address = info.findViewById(R.id.tv_car_status_address)
        city = info.findViewById(R.id.tv_car_status_city)
        country = info.findViewById(R.id.tv_car_status_country)
        carStatus = info.findViewById(R.id.tv_car_status_parked)
        crossButton = info.findViewById(R.id.cross_car_status)
        infoButtonListener.setMarker(marker)
        infoButtonListener=
            object : OnInfoWindowElemTouchListener(crossButton, null, null) {
                override fun onClickConfirmed(v: View, marker: Marker) {
                    Toast.makeText(
                        context,
                        "click on button 1",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

        crossButton!!.setOnTouchListener(infoButtonListener)
        val snippet = marker.snippet
        val gson = Gson()
        // Parsed into a local, so the responseData field keeps whatever getInfoWindow last stored.
        val responseData = gson.fromJson(snippet, MyCarLocationResponse::class.java)
        street.text = responseData.street
        address.text = responseData.address
        city.text = responseData.city

        // The returned layout has only the address fields filled; the status label and icon stay
        // as the layout defines them.
        return info


    }
}
