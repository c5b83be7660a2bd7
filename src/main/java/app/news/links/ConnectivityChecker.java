/*
 * Reports whether the device's active network is both available and connected. The answer is
 * cached in the `connected` field of a shared static instance.
 */
package app.news.links;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import app.text.TextUtil;

public class ConnectivityChecker {

    public boolean connected = false;
    public ConnectivityManager connectivityManager;
    public static  ConnectivityChecker instance=new ConnectivityChecker();

    public boolean isOnline(Context context){
        try {
            connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when there is no active network, so that case
            // yields false.
            connected = networkInfo != null && networkInfo.isAvailable() &&
                    networkInfo.isConnected();
            return connected;


        } catch (Exception e) {
            System.out.println(TextUtil.newBuilder("CheckConnectivity Exception: ").
                    append(e.getMessage()).toString());
            Log.v("connectivity", e.toString());
        }
        // Only reached after an exception; it returns the last successfully computed answer, or
        // false if no check has succeeded yet.
        return connected;
    }
}
