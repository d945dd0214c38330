/*
 * IOException subtype whose message is always a fixed no-internet text.
 */
package com.cyralia.bl.managers.networkmanager;

import java.io.IOException;

public class NoConnectivityException extends IOException
{
    @Override
    public String getMessage() {
        return "No Internet Connection";
    }
}
