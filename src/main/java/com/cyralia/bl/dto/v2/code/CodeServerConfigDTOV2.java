/*
 * Carries server settings as strings: an identifier, an API address and version, a config version,
 * and a build number with change notes.
 */
package com.cyralia.bl.dto.v2.code;

public class CodeServerConfigDTOV2 {
    private String codeServerConfigId;

    public String getCodeServerConfigId() {
        return codeServerConfigId;
    }

    public void setCodeServerConfigId(String codeServerConfigId) {
        this.codeServerConfigId = codeServerConfigId;
    }

    /**
     * Stored as given, with no check that it is a well-formed URL.
     */
    private String apiUrl;

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    /**
     * Versions and the build number are text, so ordering them needs parsing; plain string
     * comparison puts "10" before "9".
     */
    private String apiVersion;

    public String getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    private String configVersion;

    public String getConfigVersion() {
        return configVersion;
    }

    public void setConfigVersion(String configVersion) {
        this.configVersion = configVersion;
    }

    private String buildNo;

    public String getBuildNo() {
        return buildNo;
    }

    public void setBuildNo(String buildNo) {
        this.buildNo = buildNo;
    }

    /**
     * Free text with no length or format limit enforced here.
     */
    private String buildChanges;

    public String getBuildChanges() {
        return buildChanges;
    }

    public void setBuildChanges(String buildChanges) {
        this.buildChanges = buildChanges;
    }
}
