/*
 * Gson model whose field names are the JSON keys. Both values are read-only and filled only by
 * parsing, and the sub-category nests a full CodeEventSubCategoryDTOV2.
 */
package com.cyralia.bl.dto.v2;

import com.cyralia.bl.dto.v2.code.CodeEventSubCategoryDTOV2;

import java.io.Serializable;

/**
 * A featured occasion on the home screen.
 */
public class ShubhHotPicksDTOV2 implements Serializable {

    private CodeEventSubCategoryDTOV2 codeEventSubCategoryDTO;
    private String eventName;

    public String getEventName() {
        return eventName;
    }

    public CodeEventSubCategoryDTOV2 getCodeEventSubCategoryDTO() {
        return codeEventSubCategoryDTO;
    }
}
