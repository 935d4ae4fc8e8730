/*
 * A callback contract for receiving a named event with a flag and a payload.
 */
package com.example.plugina;

public interface IEventListener {
    void dispatchEvent(String action, boolean doc, Object data);
}
