/*
 * Immutable description of one card-builder step, filled once through the constructor. There are
 * no setters, so a step that becomes fulfilled needs a new instance.
 */
package com.cyralia.bl.dto.v2.app;

import com.cyralia.constants.shubenums.IconNamesEnum;

import java.io.Serializable;

/**
 * One step of the card builder, as shown by StepsView. Not sent to the server.
 */
public class CardStepsDTOV2 implements Serializable {

    private IconNamesEnum icon;
    private String name;
    private boolean required;
    private String description;
    private boolean fullfilled;

    /**
     * The two booleans sit apart, required third and fullfilled last: (icon, "Add photos", true,
     * description, false) is a required step that is still open.
     */
    public CardStepsDTOV2(IconNamesEnum icon, String name, boolean required, String description, boolean fullfilled) {
        this.icon = icon;
        this.name = name;
        this.required = required;
        this.description = description;
        this.fullfilled = fullfilled;
    }

    public IconNamesEnum getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public boolean isRequired() {
        return required;
    }

    public String getDescription() {
        return description;
    }

    public boolean isFullfilled() {
        return fullfilled;
    }
}
