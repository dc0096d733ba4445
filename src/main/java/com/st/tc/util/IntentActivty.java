/*
 * Starts Activities by building an explicit Intent for a target class, optionally packing extras
 * into a Bundle, and calling startActivity on the given Context. Two getters read extras back from
 * the current Activity's launching Intent. Senders store values under fixed keys ("type", "TYPE",
 * "KEY1"–"KEY3", "key1"/"key2", "linkUrl", "content", "type2") or under keys the caller passes, so
 * the receiving screen must read with the same key and value type. The only state is the shared
 * instance that getIntents creates on first call.
 */
package com.st.tc.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

public class IntentActivty {
    private static IntentActivty intents;

    public static IntentActivty getIntents(){
        if (intents == null){
            intents = new IntentActivty();
        }
        return intents;
    }

    /**
     * Returns the long extra under sz_Key, boxed; a missing key yields 0 rather than null, so
     * callers cannot tell absence from a stored 0.
     */
    public Long getLongData(Activity activity,String sz_Key){
        Intent intent = activity.getIntent();
        int iType = intent.getIntExtra("type",0);
        Long szKey = intent.getLongExtra(sz_Key,0);
        return szKey;
    }

    /**
     * Returns the String extra under szKey, or null when the launching Intent lacks that key.
     */
    public String getStringData(Activity activity,String szKey){
        Intent intent = activity.getIntent();
        String key = intent.getStringExtra(szKey);
        return key;
    }

    /**
     * Copies the whole caller-built Bundle into the Intent's extras; a null bundle starts cls with
     * no extras.
     */
    public void Intent(Context context, Class<?> object, Bundle bundle){
        Intent intent = new Intent(context,object);
        if ( bundle != null){
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }
    /**
     * 跳转
     * @param context ：上下文
     * @param cls     ：目标activity
     */
    public void taskInstructions(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        context.startActivity(intent);
    }

    /**
     * 携带信息跳转
     * @param context ：上下文
     * @param Type    ：跳转类型
     * @param szKey   ：键
     * @param szValue ：值
     * @param cls     ：目标activity
     */
    public void taskInstructionsData(Context context, int Type, String szKey, String szValue,  Class<?> cls) {
        Intent intent = new Intent(context, cls);
        Bundle bundle = new Bundle();
        bundle.putString(szKey, szValue);
        // This put runs after szKey's, so a szKey of "type" is overwritten: szKey "type", szValue
        // "a", Type 2 leaves only type=2.
        bundle.putInt("type", Type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public void taskInstructionsDataWeb(Context context,int Type,String url,Class<?> cls){
        Intent intent = new Intent(context, cls);
        Bundle bundle = new Bundle();
        // The URL always goes under the fixed key "linkUrl", not a caller-chosen key.
        bundle.putString("linkUrl",url);
        bundle.putInt("type", Type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 携带键值(String)
     * @param context ：上下文
     * @param key     ：存入"KEY1"
     * @param value   ：存入"KEY2"
     * @param cls     ：目标activity
     */
    public void taskInstructionsString(Context context,String key,String value,Class<?> cls){
        Intent intent = new Intent(context, cls);
        Bundle bundle = new Bundle();
        // Both arguments are values under fixed keys, so taskInstructionsString(ctx, "a", "b",
        // X.class) yields KEY1="a", KEY2="b".
        bundle.putString("KEY1",key);
        bundle.putString("KEY2",value);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public void taskInstructionsString3(Context context,String key1,String key2,String key3,Class<?> cls){
        Intent intent = new Intent(context, cls);
        Bundle bundle = new Bundle();
        bundle.putString("KEY1",key1);
        bundle.putString("KEY2",key2);
        bundle.putString("KEY3",key3);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public void taskInstructionsString3(Context context,int type,String key1,String key2,String key3,Class<?> cls){
        Intent intent = new Intent(context, cls);
        Bundle bundle = new Bundle();
        // This overload uses upper-case "TYPE", so a receiver reading "type" gets its default
        // instead, since Bundle keys are case-sensitive.
        bundle.putInt("TYPE",type);
        bundle.putString("KEY1",key1);
        bundle.putString("KEY2",key2);
        bundle.putString("KEY3",key3);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public void InstructionsDouble(Context context,int Type,String Key,Double Value,Class<?> cls){
        Intent intent = new Intent(context, cls);
        Bundle bundle = new Bundle();
        // Value is unboxed from Double here, so a null Value throws NullPointerException before
        // the Activity starts.
        bundle.putDouble(Key,Value);
        bundle.putInt("type",Type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public void InstructionsDoubleTwo(Context context,int Type,Double Value1,Double Value2,Class<?> cls){
        Intent intent = new Intent(context, cls);
        Bundle bundle = new Bundle();
        // Lower-case "key1"/"key2" are distinct from the "KEY1"/"KEY2" String keys; null values
        // throw when unboxed.
        bundle.putDouble("key1",Value1);
        bundle.putDouble("key2",Value2);
        bundle.putInt("type",Type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public void InstructionsLong(Context context,int Type,String Key,Long Value,Class<?> cls){
        Intent intent = new Intent(context, cls);
        Bundle bundle = new Bundle();
        // Value is unboxed to long; getLongData reads it back with a default of 0.
        bundle.putLong(Key,Value);
        bundle.putInt("type",Type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public void InstructionsStringLong(Context context,int Type,String szValue,String Key,Long lvalue,Class<?> cls){
        Intent intent = new Intent(context, cls);
        Bundle bundle = new Bundle();
        // The Long goes under the caller's Key while szValue always goes under "content".
        bundle.putLong(Key,lvalue);
        bundle.putInt("type",Type);
        bundle.putString("content",szValue);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public void Instructions(Context context,int Type,int Type2,String Key,String Value,Class<?> cls){
        Intent intent = new Intent(context, cls);
        Bundle bundle = new Bundle();
        bundle.putString(Key,Value);
        bundle.putInt("type",Type);
        bundle.putInt("type2",Type2);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }



    public void taskInstructionsLlTude(Context context,int Type,String szLatKey,double szLatValue,String szLngKey,double szLngValue,String szKey,String szValue,Class<?> cls){
        Intent intent = new Intent(context, cls);
        Bundle bundle = new Bundle();
        // If two caller keys are equal the later put wins, e.g. equal lat and lng keys keep only
        // the longitude.
        bundle.putDouble(szLatKey,szLatValue);
        bundle.putDouble(szLngKey,szLngValue);
        bundle.putString(szKey,szValue);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 携带信息跳转
     * @param context  ：上下文
     * @param Type      :跳转类型
     * @param szKey_00 ：键00
     * @param szValue_00：值00
     * @param szKey_01 ：键01
     * @param szValue_01：值01
     * @param szKey_02 ：键02
     * @param szValue_02：值02
     * @param szKey_03 ：键03
     * @param szValue_03：值03
     * @param szKey_04 ：键04
     * @param szValue_04：值04
     * @param szKey_05 ：键05
     * @param szValue_05：值05
     * @param szKey_06 ：键06
     * @param szValue_06：值06
     * @param szKey_07 ：键07
     * @param szValue_07：值07
     * @param cls       :跳转类
     */
    public void taskInstructionsMoreData(Context context, int Type, String szKey_00, String szValue_00, String szKey_01, String szValue_01, String szKey_02, Long szValue_02, String szKey_03, Long szValue_03,
                                  String szKey_04, String szValue_04, String szKey_05, double szValue_05, String szKey_06, double szValue_06, String szKey_07, String szValue_07,  Class<?> cls) {
        Intent intent = new Intent(context, cls);
        Bundle bundle = new Bundle();
        // Puts run in this order, so a repeated key keeps the last value written; values 02 and 03
        // are unboxed and must be non-null.
        bundle.putString(szKey_00, szValue_00);
        bundle.putInt("type",Type);
        bundle.putString(szKey_01, szValue_01);
        bundle.putLong(szKey_02, szValue_02);
        bundle.putLong(szKey_03, szValue_03);
        bundle.putString(szKey_04, szValue_04);
        bundle.putDouble(szKey_05, szValue_05);
        bundle.putDouble(szKey_06, szValue_06);
        bundle.putString(szKey_07, szValue_07);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public void toLogin(Context context, Class<?> cls){
        Intent intent = new Intent(context, cls);
        // CLEAR_TASK with NEW_TASK empties the existing task before cls starts, so Back cannot
        // reach earlier screens; CLEAR_TASK does nothing without NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * 携带集合
     * @param context ：上下文
     * @param key     ：整数的键
     * @param type    ：整数值
     * @param key2    ：集合的键
     * @param data    ：集合
     * @param cls     ：目标activity
     */
    public void InstructionsDataList(Context context, String key, int type, String key2, ArrayList<String> data, Class<?> cls){
        Intent intent = new Intent(context,cls);
        // Extras go straight onto the Intent; the int is stored under the caller's key, not
        // "type".
        intent.putStringArrayListExtra(key2,data);
        intent.putExtra(key,type);
        context.startActivity(intent);
    }
}
