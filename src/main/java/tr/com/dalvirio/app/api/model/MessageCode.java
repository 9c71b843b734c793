/*
 * Maps the status codes found in JSON to named constants through Gson's SerializedName. Gson
 * writes each constant as its value string, so OK goes out as "0", and reads back either that
 * value or the listed alternate, so 2 and "TOKEN_EXPIRED" both yield TOKEN_EXPIRED. Wire values
 * come only from the annotations and not from declaration order, so reordering leaves the JSON
 * unchanged while editing a value changes it.
 */
package tr.com.dalvirio.app.api.model;

import com.google.gson.annotations.SerializedName;

public enum MessageCode {

    /**
     * NULL is an ordinary constant carried as "-1", not a Java null.
     */
    @SerializedName(value = "-1", alternate = "NULL")
    NULL,

    @SerializedName(value = "0", alternate = "OK")
    OK,

    @SerializedName(value = "1", alternate = "NOT_VALIDATED_USER")
    NOT_VALIDATED_USER,

    @SerializedName(value = "2", alternate = "TOKEN_EXPIRED")
    TOKEN_EXPIRED,

    @SerializedName(value = "3", alternate = "VALIDATION_ERROR")
    VALIDATION_ERROR,

    @SerializedName(value = "4", alternate = "ERROR")
    ERROR,

    @SerializedName(value = "5", alternate = "NOT_ACTIVATED_PARO_USER")
    NOT_ACTIVATED_PARO_USER,

    @SerializedName(value = "6", alternate = "UNEXPECTED_ERROR")
    UNEXPECTED_ERROR,

    @SerializedName(value = "7", alternate = "PHONE_NUMBER_VALIDATION_REQUIRED")
    PHONE_NUMBER_VALIDATION_REQUIRED,

    @SerializedName(value = "8", alternate = "PARO_TOKEN_EXPIRED")
    PARO_TOKEN_EXPIRED,

    @SerializedName(value = "9", alternate = "SESSION_STARTED")
    SESSION_STARTED,

    @SerializedName(value = "10", alternate = "CONSUMER_MATCHED")
    CONSUMER_MATCHED,

    @SerializedName(value = "11", alternate = "CONSUMER_HAS_MATCHED")
    CONSUMER_HAS_MATCHED,

    /**
     * PAYMENT_SUCCESS ("12") and PAYMENT_SUCCESSFUL ("17") are separate constants, so a check for
     * one never matches the other.
     */
    @SerializedName(value = "12", alternate = "PAYMENT_SUCCESS")
    PAYMENT_SUCCESS,

    @SerializedName(value = "13", alternate = "PAYMENT_UNSUCCESSFUL")
    PAYMENT_UNSUCCESSFUL,

    @SerializedName(value = "14", alternate = "PAYMENT_WAITING")
    PAYMENT_WAITING,

    @SerializedName(value = "15", alternate = "PLATE_FOUND")
    PLATE_FOUND,

    @SerializedName(value = "16", alternate = "PLATE_NOT_FOUND")
    PLATE_NOT_FOUND,

    @SerializedName(value = "17", alternate = "PAYMENT_SUCCESSFUL")
    PAYMENT_SUCCESSFUL

}
