/*
 * Thirteen icon names, from Groom to Sender, in a fixed declaration order.
 */
package com.cyralia.constants.shubenums;

public enum IconNamesEnum {

    Groom,
    Bride,
    Events,
    WedEvent,
    Contacts,
    Photos,
    Story,
    PreShoot,
    Invites,
    Theme,
    Language,
    Message,
    Sender

}
