// Stand-in for cn.addapp.pickers (AndroidPicker fork), written from this app's callers: the
// address picker's result; county is null when the county column is hidden.
package cn.addapp.pickers.listeners;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

public interface OnLinkageListener {
    void onAddressPicked(Province province, City city, County county);
}
