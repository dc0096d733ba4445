// Stand-in for cn.addapp.pickers (AndroidPicker fork), written from this app's callers: a city and
// its counties (districts).
package cn.addapp.pickers.entity;

import java.util.ArrayList;
import java.util.List;

public class City extends Area {
    private List<County> counties = new ArrayList<>();

    public List<County> getCounties() { return counties; }
    public void setCounties(List<County> counties) { this.counties = counties; }
}
