// Stand-in for cn.addapp.pickers (AndroidPicker fork), written from this app's callers: a county
// (district).
package cn.addapp.pickers.entity;

public class County extends Area {
}
