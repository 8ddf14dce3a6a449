/*
 * Converts JSON text into objects of a requested class with Gson, either as a single bean or as a
 * list built from a JSON object or array.
 */
package com.dalvalix.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class JsonArrayUtil {
    /** 
     * json格式的数据转换成list
     */ 
    @SuppressWarnings("unchecked")
	public static <T> List<T> getListFromJSON(String str, Class<T> cls){
    	// Stays null for null or empty input, so callers must tell null apart from an empty list.
    	List<T> entitylist = null;
        if(!TextUtils.isEmpty(str)){
        	Gson gson = new Gson();
        	JsonParser parser = new JsonParser();
        	// Malformed text makes the parser throw instead of returning.
        	JsonElement el = parser.parse(str);
        	entitylist = new ArrayList<T>();
            // A lone object becomes a one-element list, and an array yields one entity per
            // element, so two objects give two entities. A bare primitive or JSON null yields an
            // empty list.
            if (el.isJsonObject()) {  
                T entity = gson.fromJson(el.getAsJsonObject(), cls);
                entitylist.add(entity);
            } else if (el.isJsonArray()) {
                JsonArray jsonArray = el.getAsJsonArray();
                Iterator<JsonElement> it = jsonArray.iterator();  
                while(it.hasNext()){
                	final JsonElement json = it.next();
                	T entity = gson.fromJson(json, cls);
                	entitylist.add(entity);
                	}   
            }   
        }
        return entitylist;
    }  
    /**
     * @param str Json格式的String
     * @param cls 需要转换正确的class
     * @return 转换的对象（未做强制确认）
     */
    public static <T> T GsonToBean(String str,Class<T> cls){
        // No type check beyond what Gson does; null input gives null.
        return new Gson().fromJson(str, cls);
    }
}
