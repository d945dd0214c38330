/*
 * Gson model of the signed-in user, with field names serving as JSON keys. The same JSON is also
 * read as LoginDTO, so renaming a field here leaves the matching LoginDTO value null. Profile
 * fields have getters and setters, while userId and emailOtp can only be read and type can only be
 * written.
 */
package com.cyralia.bl.dto.v2;

import java.io.Serializable;

/**
 * The signed-in user, stored as JSON under "USER_DETAILS_MODEL". The "isX" flags are "1" when
 * verified; dob is epoch milliseconds, 0 when unset.
 */
public class ShubhUserDetailsDTOV2 implements Serializable {

    /**
     * Set only by parsing and without a setter, so an edited copy keeps the id it was read with.
     */
    private String userId;
    private String userName;
    private String email;
    private String phoneNo;
    private String phoneCode;
    /**
     * A primitive long, so a missing dob parses as 0, the unset value.
     */
    private long dob;
    private String gender;
    private String type;
    private String isMobileVerified;
    private String isEmailVerified;
    /**
     * Read-only here; it holds a value only when the stored or received JSON carries the key.
     */
    private String emailOtp;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public long getDob() {
        return dob;
    }

    public void setDob(long dob) {
        this.dob = dob;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIsMobileVerified() {
        return isMobileVerified;
    }

    public void setIsMobileVerified(String isMobileVerified) {
        this.isMobileVerified = isMobileVerified;
    }

    public String getIsEmailVerified() {
        return isEmailVerified;
    }

    public void setIsEmailVerified(String isEmailVerified) {
        this.isEmailVerified = isEmailVerified;
    }

    public String getEmailOtp() {
        return emailOtp;
    }

    public void setType(String type) {
        this.type = type;
    }
}
