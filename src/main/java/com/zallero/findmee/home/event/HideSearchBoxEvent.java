package com.zallero.findmee.home.event;

/**
 * Signal-only event that asks for the search box to be hidden.
 */
public class HideSearchBoxEvent {

        public HideSearchBoxEvent() {
        }
}
