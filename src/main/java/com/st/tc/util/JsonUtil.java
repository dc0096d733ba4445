/*
 * Checks server responses shaped as JSON objects with "code", "msg" and "data", and converts JSON
 * text to objects: Gson for lists, fastjson for single beans. Failures come back as return values
 * (true, an empty or partial list, or null), never as exceptions.
 */
package com.st.tc.util;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class JsonUtil {
    private static final String TAG = "JsonParse";
    private static JsonUtil jsonUtil;

    public static JsonUtil getIntents(){
        if (jsonUtil == null){
            jsonUtil = new JsonUtil();
        }
        return jsonUtil;
    }

    /**
     * Returns false only when the text parses, has "data", "msg" and an int "code", and data is
     * neither empty nor the text "null"; any exception returns true, e.g.
     * {"code":200,"msg":"ok","data":""} gives true.
     */
    public boolean IsJsonNull(String szResult){
        try {
           JSONObject json = new JSONObject(szResult);
           String data = json.getString("data");
           String msg = json.getString("msg");
           int code = json.getInt("code");
            if (!data.equals(null)  && ! data.isEmpty()&& !data.equals("null") && data.length() != 0) {
                return false;
            }else return true;
        }catch (Exception e){
            return true;
        }
    }

    public boolean IsLogin(String szResult){
        try {
            JSONObject json = new JSONObject(szResult);
            // True for code 401, and also when the text cannot be parsed or lacks an int code.
            int code = json.getInt("code");
            if (code == 401){
                return true;
            }else return false;
        }catch (Exception e){
            return true;
        }
    }

    /**
     * json to list
     * @param json
     * @param cls
     * @param <T>
     * @return
     */
    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        Gson gson = new Gson();
        List<T> list = new ArrayList<T>();
        try {
            // A failing element stops the loop but keeps those already added; non-array text gives
            // an empty list, never null.
            JsonArray array = new JsonParser().parse(json).getAsJsonArray();
            for(final JsonElement elem : array){
                list.add(gson.fromJson(elem, cls));
            }
        } catch (Exception e) {
            Log.e(TAG, "onResponse: 数据解析异常" + e.toString());
        }
        return list;
    }

    /**
     * json to bean
     * @param json
     * @param cls
     */
    public static <T> T jsonToBean(String json,Class<T> cls){
        Gson gson = new Gson();
        T bean = null;
        try{
            // Returns null when fastjson cannot parse the text.
            bean = JSON.parseObject(json,cls);
        }catch (Exception e){
            Log.e(TAG,e.toString());
        }
        return bean;
    }
}
