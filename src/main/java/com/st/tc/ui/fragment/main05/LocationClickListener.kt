/*
 * Persists a location reported by the location helper: it logs the whole location as JSON plus its
 * province and city, then saves the province, city, latitude and longitude under separate shared
 * keys.
 */
package com.st.tc.ui.fragment.main05

import com.amap.api.location.AMapLocation
import com.st.library.stExtend.stSetShared
import com.st.library.util.GsonUtil
import com.st.library.util.StLogUtils
import com.st.tc.util.LocalUtil

class LocationClickListener internal constructor() :LocalUtil.OnItemClickListener {
    override fun onItemClick(
        longitude: Double,
        latitude: Double,
        location: AMapLocation?,
        cityCode: String,
        addrStr: String?
    ) {
        StLogUtils.log("location-->cityCode${GsonUtil.instance.mGson.toJson(location)}")
        StLogUtils.log("location-->province${location?.province}")
        StLogUtils.log("location-->city${location?.city}")
        location?.province.stSetShared("province")
        location?.city.stSetShared("city")
        // Coordinates are stored as the text of the Double, so 31.5 is saved as "31.5".
        latitude.toString().stSetShared("latitude")
        longitude.toString().stSetShared("longitude")
    }
}
