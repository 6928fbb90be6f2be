/*
 * An IOException whose message is always a fixed connection-check prompt.
 */
package com.renlara.androidapp.helper;

import java.io.IOException;

public class NoConnectivityException extends IOException {

    @Override
    public String getMessage() {
	return "Please check your connection and try again";
    }
}
