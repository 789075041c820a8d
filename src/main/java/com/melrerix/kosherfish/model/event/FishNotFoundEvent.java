/*
 * Marker event with no fields, posted when a name search matches no fish.
 */
package com.melrerix.kosherfish.model.event;

public final class FishNotFoundEvent {
}
