/*
 * Describes a reward block with an identifier, a reward heading and description, a prize heading,
 * and the list of prizes under it.
 */
package com.cyralia.bl.dto.v2.code;

import java.util.ArrayList;
import java.util.List;

public class CodeEventRewardInfoDTOV2 {
    private String codeEventRewardInfoId;

    public String getCodeEventRewardInfoId() {
        return codeEventRewardInfoId;
    }

    public void setCodeEventRewardInfoId(String codeEventRewardInfoId) {
        this.codeEventRewardInfoId = codeEventRewardInfoId;
    }

    private String rewardHeading;

    public String getRewardHeading() {
        return rewardHeading;
    }

    public void setRewardHeading(String rewardHeading) {
        this.rewardHeading = rewardHeading;
    }

    private String rewardDescr;

    public String getRewardDescr() {
        return rewardDescr;
    }

    public void setRewardDescr(String rewardDescr) {
        this.rewardDescr = rewardDescr;
    }

    /**
     * Heading text for the prize list below, kept separate from rewardHeading.
     */
    private String prizeHeading;

    public String getPrizeHeading() {
        return prizeHeading;
    }

    public void setPrizeHeading(String prizeHeading) {
        this.prizeHeading = prizeHeading;
    }

    /**
     * Starts as an empty ArrayList, so it is null only if the setter is given null; the getter
     * hands out this same list, so changes made through it alter this object.
     */
    private List<CodeEventPrizeDTOV2> codeEventPrizesDtos = new ArrayList<>();

    public List<CodeEventPrizeDTOV2> getCodeEventPrizesDtos() {
        return codeEventPrizesDtos;
    }

    public void setCodeEventPrizesDtos(List<CodeEventPrizeDTOV2> codeEventPrizesDtos) {
        this.codeEventPrizesDtos = codeEventPrizesDtos;
    }
}
