/*
 * Plain load error value. toErrorParcel copies its code, message and domain into a new ErrorParcel
 * for sending across a binder.
 */
package errors;

import client.ErrorParcel;

public final class LoadError {
    public final int code;
    public final String message;
    public final String domain;

    public LoadError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public final ErrorParcel toErrorParcel() {
        return new ErrorParcel(code, message, domain);
    }
}
