package com.cyralia.bl.dto.v1;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * v1 view of the signed-in user. Parsed from the same stored JSON as ShubhUserDetailsDTOV2, so the
 * keys must stay the same as that class's field names.
 */
public class LoginDTO implements Serializable {

    @SerializedName("userId")
    private String userId;

    @SerializedName("userName")
    private String userName;

    @SerializedName("email")
    private String email;

    @SerializedName("phoneNo")
    private String phoneNo;

    @SerializedName("phoneCode")
    private String phoneCode;

    @SerializedName("dob")
    private long dob;

    @SerializedName("gender")
    private String gender;

    @SerializedName("isMobileVerified")
    private String isMobileVerified;

    @SerializedName("isEmailVerified")
    private String isEmailVerified;

    public String getUserId() {
        return userId;
    }
}
