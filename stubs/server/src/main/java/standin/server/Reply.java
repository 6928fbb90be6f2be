package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

/** One answer of the stand-in server: the BaseModel envelope's responseCode, responseMessage and data. */
final class Reply {
    final int code;
    final String message;
    final JsonElement data;

    private Reply(int code, String message, JsonElement data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    static Reply ok(String message, JsonElement data) {
        return new Reply(200, message, data);
    }

    static Reply ok(String message, boolean data) {
        return new Reply(200, message, new JsonPrimitive(data));
    }

    static Reply ok(String message, String data) {
        return new Reply(200, message, new JsonPrimitive(data));
    }

    static Reply error(int code, String message) {
        return new Reply(code, message, null);
    }

    /** Thrown by the store when a request cannot be served (unknown customer, wrong password, bad code ...). */
    static final class Refused extends RuntimeException {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
