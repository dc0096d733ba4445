/*
 * Handles clicks on three views of MainFiveFragment's layout: the filter header, the sort header
 * and the location entry. The handler is a function of View, so it can be used wherever a (View)
 * -> Unit click callback is accepted, and it picks a branch by comparing the clicked view with
 * views looked up in the fragment's root view on each call. The two header branches build a new
 * StPopupWindow into the fragment's pop01 or pop02, show the transparent overlay, and swap the
 * arrow icons and colors of startText and endText so that the tapped header is highlighted. The
 * location branch opens OliSearchActivity with a slide animation.
 */
package com.st.tc.ui.fragment.main05

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import com.st.library.base.StApplication
import com.st.library.stExtend.stMMKV_C
import com.st.library.stExtend.stShowToast
import com.st.library.view.StPopupWindow
import com.st.tc.R
import com.st.tc.databinding.StPopOli1Binding
import com.st.tc.databinding.StPopOliBinding
import com.st.tc.ui.activity.main.main05.OliSearchActivity

/*
 * Click handling for the filter header, the sort header and the location entry of MainFiveFragment.
 */
class MainFiveClickHandler(
    private val owner: MainFiveFragment
) : Function1<View, Unit> {
    /**
     * Exposes the owning fragment; the popup callbacks receive this handler, and this public
     * getter is how they can reach the fragment.
     */
    val fragment get() = owner

    override fun invoke(receiver: View) {
        // The when compares by equality, so a branch matches only the view instance found by that
        // id, and a click on any other view does nothing. owner.view!! throws if the fragment has
        // no view, so clicks must arrive while the view exists.
        when (receiver) {
            owner.view!!.findViewById<RelativeLayout>(R.id.startClick) -> {
                // The filter popup is built from the type list; until that list has been loaded
                // the click does nothing.
                try {
                    // Reading a lateinit property that was never assigned throws
                    // UninitializedPropertyAccessException, which is what the catch relies on.
                    owner.mTypeInfo
                } catch (e: UninitializedPropertyAccessException) {
                    return
                }
                // A new popup is built on every tap and replaces the previous pop01; the
                // HideTransparentView1 callback is given this handler.
                owner.pop01 = StPopupWindow(
                    owner.fActivity,
                    R.layout.st_pop_oli,
                    -1,
                    callback = HideTransparentView1(this)
                )
                // The cast assumes StPopupWindow inflated st_pop_oli with its generated binding;
                // any other binding type would throw ClassCastException.
                val popOliBind = owner.pop01.popBaseBind as StPopOliBinding
                // Titles are filled only when at least three types exist; for example, a list of
                // size 2 skips all three assignments, and the layout keeps its own titles.
                if (owner.mTypeInfo.size > 2) {
                    popOliBind.title01.text = (owner.mTypeInfo[0]).title
                    popOliBind.title02.text = (owner.mTypeInfo[1]).title
                    popOliBind.title03.text = (owner.mTypeInfo[2]).title
                }
                // The fragment fills the three flow views after the titles are set and before the
                // popup is shown.
                owner.initFlow01(popOliBind.stFlow01)
                owner.initFlow02(popOliBind.stFlow02)
                owner.initFlow03(popOliBind.stFlow03)
                owner.pop01.showAsDropDown(
                    owner.view!!.findViewById<RelativeLayout>(R.id.startClick),
                    0,
                    0,
                    Gravity.TOP
                )
                // Nothing in this file hides the overlay again.
                owner.view!!.findViewById<View>(R.id.viewTransparent).visibility =
                    View.VISIBLE
                // startText gets icon_bottom and st12 while endText gets icon_top and st17; the
                // sort branch applies the mirror image, so the two headers are always set to
                // opposite states.
                owner.view!!.findViewById<TextView>(R.id.startText)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        receiver.resources.getDrawable(R.mipmap.icon_bottom),
                        null
                    )
                owner.view!!.findViewById<TextView>(R.id.endText)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        receiver.resources.getDrawable(R.mipmap.icon_top),
                        null
                    )
                owner.view!!.findViewById<TextView>(R.id.startText)
                    .setTextColor(ContextCompat.getColor(owner.fActivity, R.color.st12))
                owner.view!!.findViewById<TextView>(R.id.endText)
                    .setTextColor(ContextCompat.getColor(owner.fActivity, R.color.st17))
            }
            owner.view!!.findViewById<RelativeLayout>(R.id.endClick) -> {
                // Same rebuild-per-tap pattern as the filter popup, stored in pop02 with its own
                // callback.
                owner.pop02 = StPopupWindow(
                    owner.fActivity,
                    R.layout.st_pop_oli1,
                    -1,
                    callback = HideTransparentView2(this)
                )
                val popOliBind = owner.pop02.popBaseBind as StPopOli1Binding
                // Both options follow the same order: relabel endText, dismiss the popup if it is
                // showing, recolor the two options, set mSort, then reload the list. The
                // recoloring only affects this popup instance, which the next tap replaces.
                popOliBind.click01.setOnClickListener {
                    owner.view!!.findViewById<TextView>(R.id.endText).text = "智能排序"
                    if (owner.pop02.isShowing) {
                        owner.pop02.dismiss()
                    }
                    popOliBind.click01.setTextColor(
                        ContextCompat.getColor(
                            owner.fActivity,
                            R.color.st12
                        )
                    )
                    popOliBind.click02.setTextColor(
                        ContextCompat.getColor(
                            owner.fActivity,
                            R.color.st17
                        )
                    )
                    // mMode is nullable; when it is null, the sort is not stored and oliList is
                    // not called. The first option stores 0 and the second stores 1.
                    owner.mMode?.mSort = 0
                    if ((receiver.stMMKV_C.getString("city", "") as String).isNotEmpty()) {
                        owner.mMode?.oliList(
                            receiver.stMMKV_C.getString("province", "") as String,
                            receiver.stMMKV_C.getString("city", "") as String,
                            (receiver.stMMKV_C.getString("latitude", "") as String).toDouble(),
                            (receiver.stMMKV_C.getString("longitude", "") as String).toDouble()
                        )
                    } else {
                        // Without a city, a toast is shown and no request is made.
                        receiver.stShowToast("定位获取失败!请检查是否开启定位")
                    }
                }
                popOliBind.click02.setOnClickListener {
                    owner.view!!.findViewById<TextView>(R.id.endText).text = "价格优先"
                    if (owner.pop02.isShowing) {
                        owner.pop02.dismiss()
                    }
                    popOliBind.click01.setTextColor(
                        ContextCompat.getColor(
                            owner.fActivity,
                            R.color.st17
                        )
                    )
                    popOliBind.click02.setTextColor(
                        ContextCompat.getColor(
                            owner.fActivity,
                            R.color.st12
                        )
                    )
                    // Same steps as the first option, with sort 1 and the colors swapped.
                    owner.mMode?.mSort = 1
                    if ((receiver.stMMKV_C.getString("city", "") as String).isNotEmpty()) {
                        owner.mMode?.oliList(
                            receiver.stMMKV_C.getString("province", "") as String,
                            receiver.stMMKV_C.getString("city", "") as String,
                            (receiver.stMMKV_C.getString("latitude", "") as String).toDouble(),
                            (receiver.stMMKV_C.getString("longitude", "") as String).toDouble()
                        )
                    } else {
                        receiver.stShowToast("定位获取失败!请检查是否开启定位")
                    }
                }
                // This popup is also anchored under startClick, so both popups open in the same
                // place.
                owner.pop02.showAsDropDown(
                    owner.view!!.findViewById<RelativeLayout>(R.id.startClick),
                    0,
                    0,
                    Gravity.TOP
                )
                owner.view!!.findViewById<View>(R.id.viewTransparent).visibility =
                    View.VISIBLE
                owner.view!!.findViewById<TextView>(R.id.startText)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        receiver.resources.getDrawable(R.mipmap.icon_top),
                        null
                    )
                owner.view!!.findViewById<TextView>(R.id.endText)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        receiver.resources.getDrawable(R.mipmap.icon_bottom),
                        null
                    )
                owner.view!!.findViewById<TextView>(R.id.startText)
                    .setTextColor(ContextCompat.getColor(owner.fActivity, R.color.st17))
                owner.view!!.findViewById<TextView>(R.id.endText)
                    .setTextColor(ContextCompat.getColor(owner.fActivity, R.color.st12))
            }

            owner.view!!.findViewById<LinearLayout>(R.id.clickLocation) -> {
                // The animation bundle is built from the application context, and the slide
                // animations come from the library module's resources.
                val bundle = ActivityOptionsCompat.makeCustomAnimation(
                    StApplication.mApplicationContext,
                    com.st.library.R.anim.slide_right_in,
                    com.st.library.R.anim.slide_left_out
                ).toBundle()
                // activity!! throws if the fragment is detached at click time.
                val activity = owner.activity!!
                activity.startActivity(Intent(activity, OliSearchActivity::class.java), bundle)
            }
        }
    }


}
