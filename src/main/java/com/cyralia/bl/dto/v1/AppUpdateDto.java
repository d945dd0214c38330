/*
 * Carries an app-update reply read by getUpdate, with three String fields that Gson maps to JSON
 * keys of the same names. The isCompulsory and isUpdate values are held as text, not as booleans,
 * so callers compare strings.
 */
package com.cyralia.bl.dto.v1;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppUpdateDto implements Serializable {
    @SerializedName("versionId")
    private String versionId;

    @SerializedName("isCompulsory")
    private String isCompulsory;

    @SerializedName("isUpdate")
    private String isUpdate;

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public String getIsCompulsory() {
        return isCompulsory;
    }

    public void setIsCompulsory(String isCompulsory) {
        this.isCompulsory = isCompulsory;
    }

    public String getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(String isUpdate) {
        this.isUpdate = isUpdate;
    }
}
