/*
 * Generic reply wrapper: data holds the typed payload, and uid, token, type and status carry the
 * extra top-level values some replies include. It has getters only, and getMessage returns the msg
 * key.
 */
package uni.UNIB54B607.repository.net;

import java.util.List;

/** The server's reply envelope: code 200 is success, 200002 an expired session. */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;
    private String uid;
    private String token;
    private List<String> type;
    private String status;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public List<String> getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }
}
