/*
 * Named HTTP status codes plus a test for the 2xx success range.
 */
package com.renlara.androidapp.helper;

public class ResponseCode {

    public static int BAD_REQUEST = 400;

    public static int FORBIDDEN = 403;

    public static int INTERNAL_SERVER_ERROR = 500;

    public static int SUCCESS = 200;

    public static int UNAUTHORIZED = 401;

    public static boolean isBetweenSuccessRange(int statusCode)
    {
      // Accepts 200 through 299 inclusive: 204 passes, 300 fails.
      return statusCode > 199 && statusCode < 300;
    }
}
