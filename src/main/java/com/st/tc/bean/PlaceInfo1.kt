package com.st.tc.bean

//地域
data class PlaceInfo1(val ccode: Int, val cname: String, val code: Int, val id: Int,
                      val idx: Int, val name: String, val pcode: Int, val pname: String)
