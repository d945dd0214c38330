package com.cyralia.constants.shubenums;

/**
 * name() yields the two-letter code itself, and valueOf() rejects any other string.
 */
public enum WedStoryTypesEnum {

    FM,
    EN,
    WD

}

/*
* FM -> first meet
* EN -> engagement
* WD -> wedding story
* */
