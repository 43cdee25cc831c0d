/*
 * Treats a null or zero-length string as empty. Whitespace-only strings are not empty.
 */
package com.brimelix.xhdproject.peixun.utils;

public class TextUtils {
    public static boolean isEmpty(String s){
        if(s==null){
            return true;
        }
        if(s.equals("")){
            return true;
        }
        return false;

    }
}
