// Stand-in for the app's base library (com.viterbi.common, not served here): a failed request.
package com.viterbi.common.entitys;

public class APIException extends Exception {
    public APIException(String message) {
        super(message);
    }
}
