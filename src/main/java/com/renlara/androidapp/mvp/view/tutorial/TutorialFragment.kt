/*
 * Shows one tutorial page: an image, a title and a description passed in through the fragment
 * arguments. newInstance stores them in a Bundle, onCreate reads them back by the same keys, and
 * onCreateView binds them to the inflated layout.
 */
package com.renlara.androidapp.mvp.view.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.renlara.androidapp.R
import com.renlara.androidapp.util.widget.CustomTextView

class TutorialFragment : Fragment() {

    private var title: String? = null
    private var dec: String? = null
    private var image: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are forced non-null, so the fragment must be created through newInstance.
        // The title travels under the key "dateTV", which both sides must keep matching.
        image = arguments!!.getInt("image", 0)
        title = arguments!!.getString("dateTV")
        dec = arguments!!.getString("dec")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val v = inflater.inflate(R.layout.fragment_tutorial, container, false)

        val tv_tutorial_title = v.findViewById<View>(R.id.tv_tutorial_title) as CustomTextView
        tv_tutorial_title.text = title

        val tutorial_dec = v.findViewById<View>(R.id.tv_tutorial_dec) as CustomTextView
        tutorial_dec.text=dec

        // A null dec compares as unequal, so the title stays visible. Only that exact description
        // hides it.
        if(dec.equals("Safe Driving Rewarded")){
            tv_tutorial_title.visibility=View.GONE
        }
        else{
            tv_tutorial_title.visibility=View.VISIBLE
        }
        val img = v.findViewById<View>(R.id.iv_tutorial) as AppCompatImageView
        img.setImageResource(image)

        return v
    }

    companion object {

        fun newInstance(title: String, dec: String, resImage: Int): TutorialFragment {
            val fragment = TutorialFragment()
            val args = Bundle()
            args.putInt("image", resImage)
            args.putString("dateTV", title)
            args.putString("dec", dec)
            fragment.arguments = args
            return fragment
        }
    }

}
