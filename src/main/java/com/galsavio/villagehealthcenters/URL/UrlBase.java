package com.galsavio.villagehealthcenters.URL;

/**
 * The server every request goes to. Form posts go to BASE_URL itself (the action is a form
 * field); the upload goes to BASE_URL + "uploadFile=1". The system property vhc.base_url sets it.
 */
public class UrlBase {
    public static String BASE_URL = System.getProperty("vhc.base_url", "http://127.0.0.1:8765/vhc?");
}
