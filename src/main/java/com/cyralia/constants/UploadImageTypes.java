/*
 * Which image an upload is for: groom, bride, couple or Empty.
 */
package com.cyralia.constants;

public enum UploadImageTypes {
    Groom,
    Bride,
    Couple,
    Empty
}
