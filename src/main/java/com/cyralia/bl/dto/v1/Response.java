/*
 * Is the reply type of saveImageInDrive. It adds a datalist object under the JSON key "datalist"
 * to the fields it inherits from BaseApiResponse.
 */
package com.cyralia.bl.dto.v1;

import com.google.gson.annotations.SerializedName;
import com.cyralia.bl.api.BaseApiResponse;

import java.io.Serializable;

public class Response extends BaseApiResponse implements Serializable {
    @SerializedName("datalist")
    private DataListDrive datalist;


    public DataListDrive getDatalist() {
        return datalist;
    }

    public void setDatalist(DataListDrive datalist) {
        this.datalist = datalist;
    }
}
