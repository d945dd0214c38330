package com.cyralia.bl.dto.v2.code;

import java.io.Serializable;

/**
 * A prize banner; url is relative to files_url.
 */
public class CodeEventPrizeDTOV2 implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }
}
