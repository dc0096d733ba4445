// Stand-in for cn.addapp.pickers (AndroidPicker fork), written from this app's callers: an area
// with its code (areaId, e.g. "510107") and name (areaName).
package cn.addapp.pickers.entity;

import java.io.Serializable;

public abstract class Area implements Serializable {
    private String areaId;
    private String areaName;

    public String getAreaId() { return areaId; }
    public void setAreaId(String areaId) { this.areaId = areaId; }
    public String getAreaName() { return areaName; }
    public void setAreaName(String areaName) { this.areaName = areaName; }

    @Override
    public String toString() {
        return areaName;
    }
}
