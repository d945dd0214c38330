/*
 * Holds one public static, mutable int named as a cache size, set to 20*1024*1024 = 20,971,520.
 */
package com.cyralia.bl.api;

public class ApiClient {

    public static int cacheSize = 20*1024*1024;
}
